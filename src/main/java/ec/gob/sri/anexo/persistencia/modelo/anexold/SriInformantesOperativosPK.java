/*
 * Two-part embedded key, operativo code and informante, for the informante-operativo entity.
 * Equality and hashing use both parts, with nulls treated as matching only nulls.
 */
package ec.gob.sri.anexo.persistencia.modelo.anexold;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class SriInformantesOperativosPK implements Serializable {
    private static final long serialVersionUID = 1L;

    @Basic(optional = false)
    @Column(name = "CODIGO_OPERATIVO", nullable = false, length = 5)
    private String codigoOperativo;

    @Basic(optional = false)
    @Column(nullable = false, length = 20)
    private String informante;

    public SriInformantesOperativosPK() {
    }

    public SriInformantesOperativosPK(final String codigoOperativo, final String informante) {
        this.codigoOperativo = codigoOperativo;
        this.informante = informante;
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

    @Override
    public int hashCode() {
        int hash = 0;
        // Sums the two string hashes, a null adding 0; swapping the two values yields the same
        // hash, and equals separates such keys.
        hash += codigoOperativo != null ? codigoOperativo.hashCode() : 0;
        hash += informante != null ? informante.hashCode() : 0;
        return hash;
    }

    @Override
    public boolean equals(final Object object) {
        if (!(object instanceof SriInformantesOperativosPK)) {
            return false;
        }
        final SriInformantesOperativosPK other = (SriInformantesOperativosPK) object;
        // Returns false when only one side is null or both are set and differ, so two null codes
        // match.
        if (codigoOperativo == null && other.codigoOperativo != null
                || codigoOperativo != null && !codigoOperativo.equals(other.codigoOperativo)) {
            return false;
        }
        if (informante == null && other.informante != null || informante != null && !informante.equals(other.informante)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ec.gob.sri.anexo.persistencia.modelo.anexold.SriInformantesOperativosPK[ codigoOperativo=" + codigoOperativo
                + ", informante=" + informante + " ]";
    }

}
