package ec.gob.sri.anexo.persistencia.enumeracion;

/**
 * <b> Fases por las que pasa un anexo recibido <b>
 * <p>
 * TODOS no es una fase del anexo: en las consultas por fase selecciona todas.
 * </p>
 * 
 */
public enum FasesAnexoEnum {
    /** Anexo recibido */
    RECIBIDO("Recibido"),
    /** Anexo validado */
    VALIDADO("Validado"),
    /** Anexo persistido */
    PERSISTIDO("Persistido"),
    /** Anexo con errores */
    ERROR("Error"),
    /** Todas las fases */
    TODOS("Todos");

    /**
     * atributo descripcion
     */
    private final String descripcion;

    private FasesAnexoEnum(String descripcion) {
        this.descripcion = descripcion;
    }

    /**
     * Returns the description, not the name stored in FASE_ANEXO. Passing it to valueOf, for
     * example "Recibido", throws IllegalArgumentException.
     */
    @Override
    public String toString() {
        return descripcion;
    }
}
