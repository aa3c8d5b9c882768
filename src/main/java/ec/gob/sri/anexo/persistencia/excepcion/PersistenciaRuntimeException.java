package ec.gob.sri.anexo.persistencia.excepcion;

/**
 * <b> Excepcion no verificada del servicio de persistencia <b>
 * 
 */
public class PersistenciaRuntimeException extends RuntimeException {

    /**
     * Only the default constructor exists, so it carries neither a message nor a cause.
     */
    private static final long serialVersionUID = 1L;
}
