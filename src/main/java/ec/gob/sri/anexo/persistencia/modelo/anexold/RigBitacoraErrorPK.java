/*
 * Embeddable composite key made of a string informante of up to 20 characters and a BigInteger
 * periodo; both columns are NOT NULL and take their names from the fields. Its value-based equals
 * and hashCode let the entity and the persistence context compare keys by content rather than by
 * reference.
 */
package ec.gob.sri.anexo.persistencia.modelo.anexold;

import java.io.Serializable;
import java.math.BigInteger;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Permite filtrar por informante, período de la entidad RigBitacoraError.
 */
@Embeddable
public class RigBitacoraErrorPK implements Serializable {
    private static final long serialVersionUID = 1L;
    @Basic(optional = false)
    @Column(nullable = false, length = 20)
    private String informante;
    @Basic(optional = false)
    @Column(nullable = false)
    private BigInteger periodo;

    public RigBitacoraErrorPK() {
    }

    public RigBitacoraErrorPK(String informante, BigInteger periodo) {
        this.informante = informante;
        this.periodo = periodo;
    }

    public String getInformante() {
        return informante;
    }

    public void setInformante(String informante) {
        this.informante = informante;
    }

    public BigInteger getPeriodo() {
        return periodo;
    }

    public void setPeriodo(BigInteger periodo) {
        this.periodo = periodo;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The two field hashes are added. For example, a null informante and a periodo of 3 give 0
        // + 3 = 3.
        hash += (informante != null ? informante.hashCode() : 0);
        hash += (periodo != null ? periodo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof RigBitacoraErrorPK)) {
            return false;
        }
        RigBitacoraErrorPK other = (RigBitacoraErrorPK) object;
        // Each field is compared null-safely: both null counts as equal, exactly one null does
        // not, and otherwise String.equals or BigInteger.equals decides.
        if ((this.informante == null && other.informante != null) || (this.informante != null && !this.informante.equals(other.informante))) {
            return false;
        }
        if ((this.periodo == null && other.periodo != null) || (this.periodo != null && !this.periodo.equals(other.periodo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ec.gob.sri.anexo.persistencia.modelo.anexold.RigBitacoraErrorPK[ informante=" + informante + ", periodo=" + periodo + " ]";
    }

}
