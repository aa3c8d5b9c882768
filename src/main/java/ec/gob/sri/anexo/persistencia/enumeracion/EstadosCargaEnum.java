package ec.gob.sri.anexo.persistencia.enumeracion;

/**
 * <b> Estados de carga de un anexo <b>
 * <p>
 * Se guardan por nombre en la columna ESTADO_CARGA de cinco caracteres.
 * </p>
 * 
 */
public enum EstadosCargaEnum {
    /** Carga definitiva */
    CDEF("CARGA DEFINITIVA"),
    /** Recarga definitiva */
    RDEF("RECARGA DEFINITIVA"),
    /** Carga temporal */
    CTMP("CARGA TEMPORAL"),
    /** Recarga temporal */
    RTMP("RECARGA TEMPORAL"),
    /** Carga sustitutiva */
    SUS("SUSTITUTIVA"),
    /** Carga fallida */
    FAL("FALLIDA");

    /**
     * atributo descripcion
     */
    private final String descripcion;

    /**
     * Stored by name in the five-character ESTADO_CARGA column. Renaming a constant breaks
     * existing rows, and a new name must fit five characters. The description is only for display.
     */
    private EstadosCargaEnum(String descripcion) {
        this.descripcion = descripcion;
    }

    /**
     * @return descripcion del estado para el talon resumen
     */
    public String getDescripcion() {
        return descripcion;
    }
}
