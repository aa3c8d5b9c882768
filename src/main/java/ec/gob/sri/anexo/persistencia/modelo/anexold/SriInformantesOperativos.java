/*
 * Entity for rows of RIG.SRI_INFORMANTES_OPERATIVOS, identified by an embedded key of operativo
 * code and informante and carrying an optional start and end timestamp. The operativo code column
 * is mapped twice, once in the key and once by the many-to-one join to SriOperativos, and only the
 * key writes it. Identity, hashing and text form all derive from the embedded key alone.
 */
package ec.gob.sri.anexo.persistencia.modelo.anexold;

import ec.gob.sri.anexo.modelo.SriOperativos;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "SRI_INFORMANTES_OPERATIVOS", catalog = "", schema = "RIG")
@XmlRootElement
@NamedQueries({
        // The key filters reach the code and informante through the embedded id path, and the date
        // filters match one exact timestamp, not a range.
        @NamedQuery(name = "SriInformantesOperativos.findAll", query = "SELECT s FROM SriInformantesOperativos s"),
        @NamedQuery(name = "SriInformantesOperativos.findByCodigoOperativo", query = "SELECT s FROM SriInformantesOperativos s WHERE s.sriInformantesOperativosPK.codigoOperativo = :codigoOperativo"),
        @NamedQuery(name = "SriInformantesOperativos.findByInformante", query = "SELECT s FROM SriInformantesOperativos s WHERE s.sriInformantesOperativosPK.informante = :informante"),
        @NamedQuery(name = "SriInformantesOperativos.findByFechaInicial", query = "SELECT s FROM SriInformantesOperativos s WHERE s.fechaInicial = :fechaInicial"),
        @NamedQuery(name = "SriInformantesOperativos.findByFechaFinal", query = "SELECT s FROM SriInformantesOperativos s WHERE s.fechaFinal = :fechaFinal") })
public class SriInformantesOperativos implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected SriInformantesOperativosPK sriInformantesOperativosPK;
    @Column(name = "FECHA_INICIAL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaInicial;
    @Column(name = "FECHA_FINAL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaFinal;
    // Reuses the CODIGO_OPERATIVO column of the key; with insertable and updatable false, the
    // stored code always comes from the key, so setSriOperativos alone does not change it.
    @JoinColumn(name = "CODIGO_OPERATIVO", referencedColumnName = "CODIGO_OPERATIVO", nullable = false, insertable = false, updatable = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private SriOperativos sriOperativos;

    public SriInformantesOperativos() {
    }

    public SriInformantesOperativos(final SriInformantesOperativosPK sriInformantesOperativosPK) {
        this.sriInformantesOperativosPK = sriInformantesOperativosPK;
    }

    public SriInformantesOperativos(final String codigoOperativo, final String informante) {
        // Builds a new key from the two parts, so this path never leaves the key null.
        sriInformantesOperativosPK = new SriInformantesOperativosPK(codigoOperativo, informante);
    }

    public SriInformantesOperativosPK getSriInformantesOperativosPK() {
        return sriInformantesOperativosPK;
    }

    public void setSriInformantesOperativosPK(final SriInformantesOperativosPK sriInformantesOperativosPK) {
        this.sriInformantesOperativosPK = sriInformantesOperativosPK;
    }

    public Date getFechaInicial() {
        return fechaInicial;
    }

    public void setFechaInicial(final Date fechaInicial) {
        this.fechaInicial = fechaInicial;
    }

    public Date getFechaFinal() {
        return fechaFinal;
    }

    public void setFechaFinal(final Date fechaFinal) {
        this.fechaFinal = fechaFinal;
    }

    public SriOperativos getSriOperativos() {
        return sriOperativos;
    }

    public void setSriOperativos(final SriOperativos sriOperativos) {
        this.sriOperativos = sriOperativos;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key gives 0; otherwise the key's own hash, making entities with equal keys hash
        // alike.
        hash += sriInformantesOperativosPK != null ? sriInformantesOperativosPK.hashCode() : 0;
        return hash;
    }

    @Override
    public boolean equals(final Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof SriInformantesOperativos)) {
            return false;
        }
        final SriInformantesOperativos other = (SriInformantesOperativos) object;
        // Two entities whose keys are both null count as equal, so unsaved instances built with
        // the no-argument constructor all match one another.
        if (sriInformantesOperativosPK == null && other.sriInformantesOperativosPK != null || sriInformantesOperativosPK != null
                && !sriInformantesOperativosPK.equals(other.sriInformantesOperativosPK)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ec.gob.sri.anexo.persistencia.modelo.anexold.SriInformantesOperativos[ sriInformantesOperativosPK="
                + sriInformantesOperativosPK + " ]";
    }

}
