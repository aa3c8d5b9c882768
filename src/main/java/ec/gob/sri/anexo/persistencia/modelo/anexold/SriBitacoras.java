/*
 * Maps rows of RIG.SRI_BITACORAS, each the load record of an annex identified by an embedded key
 * built from codigoOperativo, informante, anio, periodo and fechaCarga. Each row also holds the
 * load state, the users involved, a record count, closing data, large text and zip payloads and an
 * MD5 column. The consultar and buscar named queries project rows into RigRegistroAnexoConsulta
 * objects, or return whole entities, restricted to a caller-supplied set of states.
 * descripcionPeriodo is computed by a SQL subquery into sri_periodos when the row is loaded, and
 * talonPagina lives only in memory. Equality and hashing depend only on the key.
 */
package ec.gob.sri.anexo.persistencia.modelo.anexold;

import ec.gob.sri.anexo.persistencia.enumeracion.EstadosCargaEnum;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Formula;

/**
 * Permite registrar en la base datos la información de un Anexo.
 */
@Entity
@Table(name = "SRI_BITACORAS", catalog = "", schema = "RIG")
@XmlRootElement
@NamedQueries({
    // Each findBy query binds one parameter named after the field it compares. The consultar and
    // buscar queries bind :anioAnexo to the key's anio and pass :estadosExitosos or :estados as a
    // collection for IN. Every projection except consultarPorTipoRucPeriodo passes eight values
    // ending in descripcionPeriodo, so RigRegistroAnexoConsulta needs constructors matching both
    // the seven- and eight-value lists. consultarPorTipoRuc and buscarPorSecuencial sort by
    // periodo ascending; consultarPorId matches the full key, and consultarPorIdExitosos also
    // requires a non-null talon.
    @NamedQuery(name = "SriBitacoras.findAll", query = "SELECT s FROM SriBitacoras s"),
    @NamedQuery(name = "SriBitacoras.findByCodigoOperativo", query = "SELECT s FROM SriBitacoras s WHERE s.sriBitacorasPK.codigoOperativo = :codigoOperativo"),
    @NamedQuery(name = "SriBitacoras.findByInformante", query = "SELECT s FROM SriBitacoras s WHERE s.sriBitacorasPK.informante = :informante"),
    @NamedQuery(name = "SriBitacoras.findByAnio", query = "SELECT s FROM SriBitacoras s WHERE s.sriBitacorasPK.anio = :anio"),
    @NamedQuery(name = "SriBitacoras.findByPeriodo", query = "SELECT s FROM SriBitacoras s WHERE s.sriBitacorasPK.periodo = :periodo"),
    @NamedQuery(name = "SriBitacoras.findByFechaCarga", query = "SELECT s FROM SriBitacoras s WHERE s.sriBitacorasPK.fechaCarga = :fechaCarga"),
    @NamedQuery(name = "SriBitacoras.findByEstadoCarga", query = "SELECT s FROM SriBitacoras s WHERE s.estadoCarga = :estadoCarga"),
    @NamedQuery(name = "SriBitacoras.findByCiudad", query = "SELECT s FROM SriBitacoras s WHERE s.ciudad = :ciudad"),
    @NamedQuery(name = "SriBitacoras.findByUsuarioCarga", query = "SELECT s FROM SriBitacoras s WHERE s.usuarioCarga = :usuarioCarga"),
    @NamedQuery(name = "SriBitacoras.findByUsuarioSupervisor", query = "SELECT s FROM SriBitacoras s WHERE s.usuarioSupervisor = :usuarioSupervisor"),
    @NamedQuery(name = "SriBitacoras.findByNumeroRegistros", query = "SELECT s FROM SriBitacoras s WHERE s.numeroRegistros = :numeroRegistros"),
    @NamedQuery(name = "SriBitacoras.findByCerrado", query = "SELECT s FROM SriBitacoras s WHERE s.cerrado = :cerrado"),
    @NamedQuery(name = "SriBitacoras.findBySecuencial", query = "SELECT s FROM SriBitacoras s WHERE s.secuencial = :secuencial"),
    @NamedQuery(name = "SriBitacoras.findByUsuarioCierre", query = "SELECT s FROM SriBitacoras s WHERE s.usuarioCierre = :usuarioCierre"),
    @NamedQuery(name = "SriBitacoras.findByFechaCierre", query = "SELECT s FROM SriBitacoras s WHERE s.fechaCierre = :fechaCierre"),
    @NamedQuery(name = "SriBitacoras.findByMd5Archivo", query = "SELECT s FROM SriBitacoras s WHERE s.md5Archivo = :md5Archivo"),
    @NamedQuery(name = "SriBitacoras.consultarCamposTalonPorTipoRuc", query = "SELECT new ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexoConsulta( s.sriBitacorasPK.codigoOperativo,s.sriBitacorasPK.anio,s.sriBitacorasPK.periodo,s.secuencial,s.estadoCarga,s.sriBitacorasPK.fechaCarga,s.sriBitacorasPK.informante,s.descripcionPeriodo) FROM SriBitacoras s "
            + "WHERE s.sriBitacorasPK.codigoOperativo = :codigoOperativo AND s.sriBitacorasPK.anio =:anioAnexo "
            + "AND s.sriBitacorasPK.informante = :informante AND s.estadoCarga in (:estadosExitosos)"),
    @NamedQuery(name = "SriBitacoras.consultarCamposTalonPorTipoRucPeriodo", query = "SELECT new ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexoConsulta( s.sriBitacorasPK.codigoOperativo,s.sriBitacorasPK.anio,s.sriBitacorasPK.periodo,s.secuencial,s.estadoCarga,s.sriBitacorasPK.fechaCarga,s.sriBitacorasPK.informante,s.descripcionPeriodo) FROM SriBitacoras s "
            + "WHERE s.sriBitacorasPK.codigoOperativo = :codigoOperativo  AND s.sriBitacorasPK.anio =:anioAnexo AND s.sriBitacorasPK.periodo =:periodo "
            + "AND s.sriBitacorasPK.informante = :informante AND s.estadoCarga in (:estadosExitosos)"),
    @NamedQuery(name = "SriBitacoras.consultarCamposTalonPorSecuencial", query = "SELECT new ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexoConsulta( s.sriBitacorasPK.codigoOperativo,s.sriBitacorasPK.anio,s.sriBitacorasPK.periodo,s.secuencial,s.estadoCarga,s.sriBitacorasPK.fechaCarga,s.sriBitacorasPK.informante,s.descripcionPeriodo) FROM SriBitacoras s "
            + "WHERE  s.secuencial =:secuencial "
            + "AND s.estadoCarga in (:estadosExitosos)"),
    @NamedQuery(name = "SriBitacoras.consultarPorIdExitosos", query = "SELECT s FROM SriBitacoras s "
            + "WHERE s.sriBitacorasPK.codigoOperativo = :codigoOperativo  AND s.sriBitacorasPK.anio =:anioAnexo "
            + "AND s.sriBitacorasPK.periodo =:periodo AND s.sriBitacorasPK.informante = :informante "
            + "\tAND s.sriBitacorasPK.fechaCarga = :fechaCarga  AND s.talon IS NOT NULL  AND s.estadoCarga in (:estadosExitosos)"),
    @NamedQuery(name = "SriBitacoras.consultarPorTipoRucPeriodo", query = "SELECT new ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexoConsulta( s.sriBitacorasPK.codigoOperativo,s.sriBitacorasPK.anio,s.sriBitacorasPK.periodo,s.secuencial,s.estadoCarga,s.sriBitacorasPK.fechaCarga,s.sriBitacorasPK.informante) FROM SriBitacoras s "
            + "WHERE s.sriBitacorasPK.codigoOperativo = :codigoOperativo  AND s.sriBitacorasPK.anio =:anioAnexo  AND s.sriBitacorasPK.periodo =:periodo "
            + "AND s.sriBitacorasPK.informante = :informante AND s.estadoCarga in (:estados)"),
    @NamedQuery(name = "SriBitacoras.consultarPorTipoRuc", query = "SELECT new ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexoConsulta( s.sriBitacorasPK.codigoOperativo, s.sriBitacorasPK.anio, s.sriBitacorasPK.periodo, s.secuencial, s.estadoCarga, s.sriBitacorasPK.fechaCarga, s.sriBitacorasPK.informante ,s.descripcionPeriodo) FROM SriBitacoras s "
            + "WHERE s.sriBitacorasPK.codigoOperativo = :codigoOperativo AND s.sriBitacorasPK.anio =:anioAnexo "
            + "AND s.sriBitacorasPK.informante = :informante  AND s.estadoCarga in (:estados) ORDER BY s.sriBitacorasPK.periodo ASC"),
    @NamedQuery(name = "SriBitacoras.consultarPorId", query = "SELECT s FROM SriBitacoras s "
            + "WHERE s.sriBitacorasPK.codigoOperativo = :codigoOperativo  "
            + "AND s.sriBitacorasPK.anio =:anioAnexo AND s.sriBitacorasPK.periodo =:periodo AND s.sriBitacorasPK.informante = :informante "
            + "\tAND s.sriBitacorasPK.fechaCarga = :fechaCarga "),
    @NamedQuery(name = "SriBitacoras.buscarPorSecuencial", query = "SELECT new ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexoConsulta( s.sriBitacorasPK.codigoOperativo,s.sriBitacorasPK.anio, "
            + "s.sriBitacorasPK.periodo, s.secuencial, "
            + "s.estadoCarga, s.sriBitacorasPK.fechaCarga, "
            + "s.sriBitacorasPK.informante,s.descripcionPeriodo) "
            + "FROM SriBitacoras s WHERE s.secuencial = :secuencial AND "
            + "s.estadoCarga in (:estados) ORDER BY s.sriBitacorasPK.periodo ASC")

})
public class SriBitacoras implements Serializable {

    private static final long serialVersionUID = 1L;
    // The key columns are mapped in SriBitacorasPK; the queries reach them through sriBitacorasPK.
    @EmbeddedId
    protected SriBitacorasPK sriBitacorasPK;
    // Stored as the enum constant's name, so each name must fit the 5-character column and
    // renaming a constant breaks existing rows; query parameters compared with estadoCarga must be
    // EstadosCargaEnum values.
    @Basic(optional = false)
    @Column(name = "ESTADO_CARGA", nullable = false, length = 5)
    @Enumerated(EnumType.STRING)
    private EstadosCargaEnum estadoCarga;
    // ciudad and usuarioCarga are non-optional and NOT NULL; the four-argument constructor sets
    // them together with the key and estadoCarga.
    @Basic(optional = false)
    @Column(nullable = false, length = 20)
    private String ciudad;
    @Basic(optional = false)
    @Column(name = "USUARIO_CARGA", nullable = false, length = 30)
    private String usuarioCarga;
    @Column(name = "USUARIO_SUPERVISOR", length = 30)
    private String usuarioSupervisor;
    // Integer rather than int, so an unset count stays null, matching the nullable column.
    @Column(name = "NUMERO_REGISTROS")
    private Integer numeroRegistros;
    // A single-character text column; the entity places no restriction on which character is
    // stored.
    @Column(length = 1)
    private String cerrado;
    // Not part of the key; consultarCamposTalonPorSecuencial and buscarPorSecuencial filter by it
    // alone and return lists.
    @Column(length = 20)
    private String secuencial;
    @Column(name = "USUARIO_CIERRE", length = 30)
    private String usuarioCierre;
    // Character large object with a LAZY hint only; consultarPorIdExitosos uses it in an IS NOT
    // NULL test, so rows without a talon are excluded there.
    @Lob
    @Basic(fetch = FetchType.LAZY)
    private char[] talon;
    // Character large object with the same lazy-fetch hint as talon.
    @Lob
    @Basic(fetch = FetchType.LAZY)
    private char[] archivo;
    // TIMESTAMP keeps the time of day, so findByFechaCierre, which uses equality, matches only the
    // exact stored instant.
    @Column(name = "FECHA_CIERRE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaCierre;
    // A 32-character column, wide enough for a hexadecimal MD5 digest; findByMd5Archivo compares
    // it by equality.
    @Column(name = "MD5_ARCHIVO", length = 32)
    private String md5Archivo;
    // Binary large object for the zipped content, also only hinted as lazy.
    @Lob
    @Column(name = "ARCHIVO_ZIP")
    @Basic(fetch = FetchType.LAZY)
    private byte[] archivoZip;
    // Excluded from the table by @Transient, so its value is lost whenever the entity is reloaded.
    // It still takes part in Java serialization, so any value stored here must itself be
    // serializable when the entity is serialized.
    @Transient
    private Object talonPagina;
    // Hibernate inlines this subquery in the SELECT that loads the entity. The unqualified
    // CODIGO_OPERATIVO, periodo and anio refer to this row's columns, and the p-prefixed names
    // refer to sri_periodos. The attribute is read-only, so setDescripcionPeriodo changes only the
    // in-memory value and nothing is inserted or updated. If no period matches, the value is null.
    // If several match, the database raises an error, because a scalar subquery may return only
    // one row. The JPQL projections select this same computed value.
    @Formula("(select p.descripcion_periodo from sri_periodos p where p.codigo_operativo = CODIGO_OPERATIVO and p.periodo = periodo and p.anio=anio)")
    private String descripcionPeriodo; 

    public Object getTalonPagina() {
        return talonPagina;
    }

    public void setTalonPagina(Object talonPagina) {
        this.talonPagina = talonPagina;
    }

    public SriBitacoras() {
    }

    public SriBitacoras(SriBitacorasPK sriBitacorasPK) {
        this.sriBitacorasPK = sriBitacorasPK;
    }

    // Sets the key and the non-optional estadoCarga, ciudad and usuarioCarga, the columns that
    // cannot be null on insert.
    public SriBitacoras(SriBitacorasPK sriBitacorasPK, EstadosCargaEnum estadoCarga, String ciudad, String usuarioCarga) {
        this.sriBitacorasPK = sriBitacorasPK;
        this.estadoCarga = estadoCarga;
        this.ciudad = ciudad;
        this.usuarioCarga = usuarioCarga;
    }

    // Builds the embedded key from its five parts, with anio and periodo passed as short. Every
    // non-key field, including the required estadoCarga, ciudad and usuarioCarga, is left null.
    public SriBitacoras(String codigoOperativo, String informante, short anio, short periodo, Date fechaCarga) {
        this.sriBitacorasPK = new SriBitacorasPK(codigoOperativo, informante, anio, periodo, fechaCarga);
    }

    public SriBitacorasPK getSriBitacorasPK() {
        return sriBitacorasPK;
    }

    public void setSriBitacorasPK(SriBitacorasPK sriBitacorasPK) {
        this.sriBitacorasPK = sriBitacorasPK;
    }

    public EstadosCargaEnum getEstadoCarga() {
        return estadoCarga;
    }

    public void setEstadoCarga(EstadosCargaEnum estadoCarga) {
        this.estadoCarga = estadoCarga;
    }

    public String getCiudad() {
        return ciudad;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public String getUsuarioCarga() {
        return usuarioCarga;
    }

    public void setUsuarioCarga(String usuarioCarga) {
        this.usuarioCarga = usuarioCarga;
    }

    public String getUsuarioSupervisor() {
        return usuarioSupervisor;
    }

    public void setUsuarioSupervisor(String usuarioSupervisor) {
        this.usuarioSupervisor = usuarioSupervisor;
    }

    public Integer getNumeroRegistros() {
        return numeroRegistros;
    }

    public void setNumeroRegistros(Integer numeroRegistros) {
        this.numeroRegistros = numeroRegistros;
    }

    public String getCerrado() {
        return cerrado;
    }

    public void setCerrado(String cerrado) {
        this.cerrado = cerrado;
    }

    public String getSecuencial() {
        return secuencial;
    }

    public void setSecuencial(String secuencial) {
        this.secuencial = secuencial;
    }

    public String getUsuarioCierre() {
        return usuarioCierre;
    }

    public void setUsuarioCierre(String usuarioCierre) {
        this.usuarioCierre = usuarioCierre;
    }

    public char[] getTalon() {
        return talon;
    }

    public void setTalon(char[] talon) {
        this.talon = talon;
    }

    public char[] getArchivo() {
        return archivo;
    }

    public void setArchivo(char[] archivo) {
        this.archivo = archivo;
    }

    public Date getFechaCierre() {
        return fechaCierre;
    }

    public void setFechaCierre(Date fechaCierre) {
        this.fechaCierre = fechaCierre;
    }

    public String getMd5Archivo() {
        return md5Archivo;
    }

    public void setMd5Archivo(String md5Archivo) {
        this.md5Archivo = md5Archivo;
    }

    public byte[] getArchivoZip() {
        return archivoZip;
    }

    public void setArchivoZip(byte[] archivoZip) {
        this.archivoZip = archivoZip;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Key-only hash, consistent with equals; it is 0 when no key is set.
        hash += (sriBitacorasPK != null ? sriBitacorasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof SriBitacoras)) {
            return false;
        }
        SriBitacoras other = (SriBitacoras) object;
        // Instances are equal exactly when their keys are equal or both null; load state, files
        // and other columns are ignored.
        if ((this.sriBitacorasPK == null && other.sriBitacorasPK != null) || (this.sriBitacorasPK != null && !this.sriBitacorasPK.equals(other.sriBitacorasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ec.gob.sri.anexo.persistencia.modelo.anexold.SriBitacoras[ sriBitacorasPK=" + sriBitacorasPK + " ]";
    }

    // Returns the value the @Formula subquery produced when the entity was loaded, or whatever was
    // last set in memory.
    public String getDescripcionPeriodo() {
		return descripcionPeriodo;
	}

	public void setDescripcionPeriodo(String descripcionPeriodo) {
		this.descripcionPeriodo = descripcionPeriodo;
	}

}
