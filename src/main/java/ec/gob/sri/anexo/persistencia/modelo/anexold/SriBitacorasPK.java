/*
 * Composite primary key of five columns, embedded into an owning entity through JPA. Callers fill
 * it either with the five-argument constructor or with the no-argument constructor and the
 * setters, which the persistence provider also uses. Two keys are equal only when all five parts
 * match, with null strings or dates equal only to null, and hashCode is built from the same five
 * parts, so equal keys always hash alike.
 */
package ec.gob.sri.anexo.persistencia.modelo.anexold;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Embeddable
public class SriBitacorasPK implements Serializable {
    private static final long serialVersionUID = 1L;

    @Basic(optional = false)
    @Column(name = "CODIGO_OPERATIVO", nullable = false, length = 5)
    private String codigoOperativo;

    @Basic(optional = false)
    @Column(nullable = false, length = 20)
    private String informante;

    @Basic(optional = false)
    @Column(nullable = false)
    private int anio;

    @Basic(optional = false)
    @Column(nullable = false)
    private int periodo;

    /**
     * Stored as a full timestamp, so two loads by the same informante in the same anio and periodo
     * are told apart only by this instant; a lookup must supply the exact value.
     */
    @Basic(optional = false)
    @Column(name = "FECHA_CARGA", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaCarga;

    public SriBitacorasPK() {
    }

    /**
     * The arguments go straight into the fields without checks; a null passed here is accepted
     * even though the columns are declared not nullable.
     */
    public SriBitacorasPK(final String codigoOperativo, final String informante, final int anio, final int periodo,
            final Date fechaCarga) {
        this.codigoOperativo = codigoOperativo;
        this.informante = informante;
        this.anio = anio;
        this.periodo = periodo;
        this.fechaCarga = fechaCarga;
    }

    public String getCodigoOperativo() {
        return codigoOperativo;
    }

    public void setCodigoOperativo(final String codigoOperativo) {
        this.codigoOperativo = codigoOperativo;
    }

    public String getInformante() {
        return informante;
    }

    public void setInformante(final String informante) {
        this.informante = informante;
    }

    public int getAnio() {
        return anio;
    }

    public void setAnio(final short anio) {
        this.anio = anio;
    }

    public int getPeriodo() {
        return periodo;
    }

    public void setPeriodo(final short periodo) {
        this.periodo = periodo;
    }

    public Date getFechaCarga() {
        return fechaCarga;
    }

    public void setFechaCarga(final Date fechaCarga) {
        this.fechaCarga = fechaCarga;
    }

    @Override
    public int hashCode() {
        // Adds the parts together, with a null part counting as 0 and any overflow wrapping. A key
        // with anio 2010 and periodo 3 hashes the same as one with anio 3 and periodo 2010, and
        // equals still tells them apart.
        int hash = 0;
        hash += codigoOperativo != null ? codigoOperativo.hashCode() : 0;
        hash += informante != null ? informante.hashCode() : 0;
        hash += anio;
        hash += periodo;
        hash += fechaCarga != null ? fechaCarga.hashCode() : 0;
        return hash;
    }

    @Override
    public boolean equals(final Object object) {
        if (!(object instanceof SriBitacorasPK)) {
            return false;
        }
        final SriBitacorasPK other = (SriBitacorasPK) object;
        // Fails when exactly one side is null, or when both are non-null and differ; two nulls
        // count as a match.
        if (codigoOperativo == null && other.codigoOperativo != null
                || codigoOperativo != null && !codigoOperativo.equals(other.codigoOperativo)) {
            return false;
        }
        if (informante == null && other.informante != null || informante != null && !informante.equals(other.informante)) {
            return false;
        }
        if (anio != other.anio) {
            return false;
        }
        if (periodo != other.periodo) {
            return false;
        }
        if (fechaCarga == null && other.fechaCarga != null || fechaCarga != null && !fechaCarga.equals(other.fechaCarga)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ec.gob.sri.anexo.persistencia.modelo.anexold.SriBitacorasPK[ codigoOperativo=" + codigoOperativo + ", informante="
                + informante + ", anio=" + anio + ", periodo=" + periodo + ", fechaCarga=" + fechaCarga + " ]";
    }

}
