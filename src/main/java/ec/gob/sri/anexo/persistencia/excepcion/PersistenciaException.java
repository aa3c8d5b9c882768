package ec.gob.sri.anexo.persistencia.excepcion;

/**
 * <b> Excepcion de validacion o de acceso a datos del servicio de persistencia <b>
 * 
 */
public class PersistenciaException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * @param mensaje
     *            : String
     */
    public PersistenciaException(String mensaje) {
        super(mensaje);
    }

    /**
     * @param mensaje
     *            : String
     * @param causa
     *            : Throwable
     */
    public PersistenciaException(String mensaje, Throwable causa) {
        // Keeps the original error as the cause, so the data access failure stays in the stack
        // trace.
        super(mensaje, causa);
    }
}
