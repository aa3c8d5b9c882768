/*
 * Holds one read-only result row about an anexo load, either a current one built by a JPQL
 * constructor expression or an earlier one identified by a sequential string. All three
 * constructors funnel into the eight-argument one; the nine-argument form then adds codigoAnexo
 * and codigoTipoIdentificacion, which earlier-load rows leave null. With no setters, a row is
 * fixed once built.
 */
package ec.gob.sri.anexo.persistencia.modelo;

import ec.gob.sri.anexo.persistencia.enumeracion.EstadosCargaEnum;

import java.io.Serializable;
import java.util.Date;

/**
 * <b> Fila de consulta de un anexo, actual (RIG_REGISTRO_ANEXO) o anterior (SRI_BITACORAS) <b>
 * <p>
 * Se construye en las consultas con "SELECT new"; un anexo anterior no tiene codigoAnexo.
 * </p>
 * 
 */
public class RigRegistroAnexoConsulta implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long codigoAnexo;
    private String codigoOperativo;
    private int anioAnexo;
    private int periodo;
    /**
     * secuencial has no getter; it is visible only through toString.
     */
    private String secuencial;
    private EstadosCargaEnum estadoCarga;
    private Date fechaPresentacion;
    private String identificacionInformante;
    private String descripcionPeriodo;
    private String codigoTipoIdentificacion;

    /**
     * Anexo anterior (SRI_BITACORAS)
     */
    public RigRegistroAnexoConsulta(String codigoOperativo, int anio, int periodo,
            String secuencial, EstadosCargaEnum estadoCarga, Date fechaCarga, String informante) {
        // Passes null for descripcionPeriodo, so toString prints "(null)" after the period number.
        this(codigoOperativo, anio, periodo, secuencial, estadoCarga, fechaCarga, informante, null);
    }

    /**
     * Anexo anterior (SRI_BITACORAS) con la descripcion del periodo
     */
    public RigRegistroAnexoConsulta(String codigoOperativo, int anio, int periodo,
            String secuencial, EstadosCargaEnum estadoCarga, Date fechaCarga, String informante,
            String descripcionPeriodo) {
        this.codigoOperativo = codigoOperativo;
        this.anioAnexo = anio;
        this.periodo = periodo;
        this.secuencial = secuencial;
        this.estadoCarga = estadoCarga;
        // The load date is kept as fechaPresentacion, so its getter's name differs from this
        // constructor parameter.
        this.fechaPresentacion = fechaCarga;
        this.identificacionInformante = informante;
        this.descripcionPeriodo = descripcionPeriodo;
    }

    /**
     * Anexo actual (RIG_REGISTRO_ANEXO)
     */
    public RigRegistroAnexoConsulta(Long codigoAnexo, String codigoOperativo, int anio,
            int periodo, EstadosCargaEnum estadoCarga, Date fechaCarga, String informante,
            String descripcionPeriodo, String codigoTipoIdentificacion) {
        // Reuses the earlier-load constructor with a null secuencial, then sets the two fields it
        // lacks; the parameter order must match the CONSULTA projection in RigRegistroAnexo.
        this(codigoOperativo, anio, periodo, null, estadoCarga, fechaCarga, informante,
                descripcionPeriodo);
        this.codigoAnexo = codigoAnexo;
        this.codigoTipoIdentificacion = codigoTipoIdentificacion;
    }

    public Long getCodigoAnexo() {
        return codigoAnexo;
    }

    public String getCodigoOperativo() {
        return codigoOperativo;
    }

    public int getAnioAnexo() {
        return anioAnexo;
    }

    public int getPeriodo() {
        return periodo;
    }

    public EstadosCargaEnum getEstadoCarga() {
        return estadoCarga;
    }

    public Date getFechaPresentacion() {
        return fechaPresentacion;
    }

    public String getIdentificacionInformante() {
        return identificacionInformante;
    }

    public String getDescripcionPeriodo() {
        return descripcionPeriodo;
    }

    public String getCodigoTipoIdentificacion() {
        return codigoTipoIdentificacion;
    }

    @Override
    public String toString() {
        // Prints both identifiers, so a current row shows secuencial=null and an earlier row
        // codigoAnexo=null.
        return "RigRegistroAnexoConsulta[codigoAnexo=" + codigoAnexo + ", secuencial=" + secuencial
                + ", codigoOperativo=" + codigoOperativo + ", informante=" + identificacionInformante
                + ", anio=" + anioAnexo + ", periodo=" + periodo + " (" + descripcionPeriodo
                + "), estadoCarga=" + estadoCarga + ", fechaPresentacion=" + fechaPresentacion + "]";
    }
}
