/*
 * Maps each row of RIG.RIG_BITACORA_ERROR to an entity keyed by an embedded informante-and-periodo
 * key, holding a binary error file, the loading user and a character error text. The named queries
 * select by one or both key parts or by usuarioCarga; obtenerAnexoErroresporId matches both parts,
 * so it targets at most one row. Equality and hashing use only the key, so an instance kept in a
 * hash collection should not have its key replaced afterwards.
 */
package ec.gob.sri.anexo.persistencia.modelo.anexold;

import java.io.Serializable;
import java.math.BigInteger;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Permite registrar en la base datos resultados de la validación de un Anexo.
 */
@Entity
@Table(name = "RIG_BITACORA_ERROR", catalog = "", schema = "RIG")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "RigBitacoraError.findAll", query = "SELECT r FROM RigBitacoraError r"),
    @NamedQuery(name = "RigBitacoraError.findByInformante", query = "SELECT r FROM RigBitacoraError r WHERE r.rigBitacoraErrorPK.informante = :informante"),
    @NamedQuery(name = "RigBitacoraError.findByPeriodo", query = "SELECT r FROM RigBitacoraError r WHERE r.rigBitacoraErrorPK.periodo = :periodo"),
    @NamedQuery(name = "RigBitacoraError.findByUsuarioCarga", query = "SELECT r FROM RigBitacoraError r WHERE r.usuarioCarga = :usuarioCarga"),
    @NamedQuery(name = "RigBitacoraError.obtenerAnexoErroresporId", query = "SELECT r FROM RigBitacoraError r WHERE r.rigBitacoraErrorPK.informante = :informante AND r.rigBitacoraErrorPK.periodo = :periodo")
})
public class RigBitacoraError implements Serializable {
    private static final long serialVersionUID = 1L;
    // The two key columns are mapped inside RigBitacoraErrorPK; the entity declares none of them
    // itself.
    @EmbeddedId
    protected RigBitacoraErrorPK rigBitacoraErrorPK;
    // Mapped as a binary large object; LAZY is only a hint, which lets the provider defer reading
    // the bytes until first access but also allows it to load them eagerly.
    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Column(name = "ARCHIVO_ERROR", nullable = false)
    private byte[] archivoError;
    // Non-optional and NOT NULL, so a row cannot be stored without the loading user; the
    // two-argument constructor sets it together with the key.
    @Basic(optional = false)
    @Column(name = "USUARIO_CARGA", nullable = false, length = 30)
    private String usuarioCarga;
    // A char array under @Lob maps to a character large object; unlike archivoError, this column
    // may stay null.
    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Column(name = "TEXTO_ERROR")
    private char[] textoError;

    public RigBitacoraError() {
    }

    public RigBitacoraError(RigBitacoraErrorPK rigBitacoraErrorPK) {
        this.rigBitacoraErrorPK = rigBitacoraErrorPK;
    }

    public RigBitacoraError(RigBitacoraErrorPK rigBitacoraErrorPK, String usuarioCarga) {
        this.rigBitacoraErrorPK = rigBitacoraErrorPK;
        this.usuarioCarga = usuarioCarga;
    }

    // Builds the embedded key from the two values but leaves usuarioCarga unset, so it must be
    // filled before persisting.
    public RigBitacoraError(String informante, BigInteger periodo) {
        this.rigBitacoraErrorPK = new RigBitacoraErrorPK(informante, periodo);
    }

    public RigBitacoraErrorPK getRigBitacoraErrorPK() {
        return rigBitacoraErrorPK;
    }

    public void setRigBitacoraErrorPK(RigBitacoraErrorPK rigBitacoraErrorPK) {
        this.rigBitacoraErrorPK = rigBitacoraErrorPK;
    }

    public byte[] getArchivoError() {
        return archivoError;
    }

    public void setArchivoError(byte[] archivoError) {
        this.archivoError = archivoError;
    }

    public String getUsuarioCarga() {
        return usuarioCarga;
    }

    public void setUsuarioCarga(String usuarioCarga) {
        this.usuarioCarga = usuarioCarga;
    }

    public char[] getTextoError() {
        return textoError;
    }

    public void setTextoError(char[] textoError) {
        this.textoError = textoError;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Only the key contributes, which keeps hashCode consistent with equals; an instance
        // without a key hashes to 0.
        hash += (rigBitacoraErrorPK != null ? rigBitacoraErrorPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof RigBitacoraError)) {
            return false;
        }
        RigBitacoraError other = (RigBitacoraError) object;
        // Two instances whose keys are both null compare equal here, as do any whose keys are
        // equal, whatever their other fields hold.
        if ((this.rigBitacoraErrorPK == null && other.rigBitacoraErrorPK != null) || (this.rigBitacoraErrorPK != null && !this.rigBitacoraErrorPK.equals(other.rigBitacoraErrorPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ec.gob.sri.anexo.persistencia.modelo.anexold.RigBitacoraError[ rigBitacoraErrorPK=" + rigBitacoraErrorPK + " ]";
    }

}
