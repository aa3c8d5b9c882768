/*
 * Maps RIG.RIG_REGISTRO_ANEXO, one row per received anexo keyed by a sequence-generated code, and
 * declares the JPQL named queries run against it. The queries are assembled from shared string
 * fragments: CONSULTA projects rows into RigRegistroAnexoConsulta, POR_TIPO_RUC and POR_TIPO_LISTA
 * filter by type and informant, and ANTERIORES adds period and year and sorts newest first. Load
 * state and phase are stored as enum names, the file and talon as lazily fetched LOBs, and the
 * period description comes from a subquery.
 */
package ec.gob.sri.anexo.persistencia.modelo;

import ec.gob.sri.anexo.persistencia.enumeracion.EstadosCargaEnum;
import ec.gob.sri.anexo.persistencia.enumeracion.FasesAnexoEnum;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Formula;

/**
 * <b> Registro de un anexo recibido <b>
 * <p>
 * RigRegistroAnexo
 * </p>
 * 
 */
@Entity
@Table(name = "RIG_REGISTRO_ANEXO", schema = "RIG")
@NamedQueries({
    // The two UPDATE queries change phase or load state by code in bulk, skipping any instance
    // already loaded in the persistence context, which keeps its old value until refreshed. Some
    // pairs carry identical JPQL under different names, for example
    // consultarCamposPorTipoRucPeriodo and consultarAnexosPorTipoRucPeriodo, so editing one leaves
    // the other as it was. The talon queries add estadoCarga IN (:estadosExitosos), which needs a
    // collection of EstadosCargaEnum values bound.
    @NamedQuery(name = "RigRegistroAnexo.modificarFaseAnexo", query = "UPDATE RigRegistroAnexo r SET r.faseAnexo = :faseAnexo WHERE r.codigoAnexo = :codigoAnexo"),
    @NamedQuery(name = "RigRegistroAnexo.modificarEstadoCargaAnexo", query = "UPDATE RigRegistroAnexo r SET r.estadoCarga = :estadoCarga WHERE r.codigoAnexo = :codigoAnexo"),
    @NamedQuery(name = "consultarCodigoRegistroAnexo", query = "SELECT r.codigoAnexo FROM RigRegistroAnexo r " + RigRegistroAnexo.POR_TIPO_RUC
            + "AND r.periodo = :periodo AND r.anioAnexo = :anioAnexo AND r.estadoCarga = :estadoCarga"),
    @NamedQuery(name = "consultarAnexoPorHash", query = "SELECT r.codigoAnexo FROM RigRegistroAnexo r WHERE r.md5Anexo = :md5Anexo "
            + "AND r.identificacionInformante = :identificacionInformante AND r.periodo = :periodo"),
    @NamedQuery(name = "consultarCamposPorTipoRuc", query = RigRegistroAnexo.CONSULTA + RigRegistroAnexo.POR_TIPO_RUC
            + "AND r.anioAnexo = :anioAnexo ORDER BY r.periodo ASC"),
    @NamedQuery(name = "consultarCamposPorTipoRucPeriodo", query = RigRegistroAnexo.CONSULTA + RigRegistroAnexo.POR_TIPO_RUC
            + "AND r.anioAnexo = :anioAnexo AND r.periodo = :periodo"),
    @NamedQuery(name = "consultarAnexosPorTipoRuc", query = RigRegistroAnexo.CONSULTA + RigRegistroAnexo.POR_TIPO_RUC
            + "AND r.anioAnexo = :anioAnexo ORDER BY r.periodo ASC"),
    @NamedQuery(name = "consultarAnexosPorTipoRucPeriodo", query = RigRegistroAnexo.CONSULTA + RigRegistroAnexo.POR_TIPO_RUC
            + "AND r.anioAnexo = :anioAnexo AND r.periodo = :periodo"),
    @NamedQuery(name = "consultarAnexosPorTipoRucNoFase", query = RigRegistroAnexo.CONSULTA + RigRegistroAnexo.POR_TIPO_RUC),
    @NamedQuery(name = "consultarAnexosPorTipoRucFase", query = RigRegistroAnexo.CONSULTA + RigRegistroAnexo.POR_TIPO_RUC
            + "AND r.faseAnexo = :faseMant"),
    @NamedQuery(name = "consultarCamposPorCodigo", query = RigRegistroAnexo.CONSULTA + "WHERE r.codigoAnexo = :codigoAnexo"),
    @NamedQuery(name = "consultarAnexosPorCodigo", query = RigRegistroAnexo.CONSULTA + "WHERE r.codigoAnexo = :codigoAnexo"),
    @NamedQuery(name = "consultarCamposTalonPorTipoRuc", query = RigRegistroAnexo.CONSULTA + RigRegistroAnexo.POR_TIPO_RUC
            + "AND r.anioAnexo = :anioAnexo AND r.estadoCarga IN (:estadosExitosos) ORDER BY r.periodo ASC"),
    @NamedQuery(name = "consultarCamposTalonPorTipoRucPeriodo", query = RigRegistroAnexo.CONSULTA + RigRegistroAnexo.POR_TIPO_RUC
            + "AND r.anioAnexo = :anioAnexo AND r.periodo = :periodo AND r.estadoCarga IN (:estadosExitosos)"),
    @NamedQuery(name = "consultarCamposTalonPorCodigo", query = RigRegistroAnexo.CONSULTA
            + "WHERE r.codigoAnexo = :codigoAnexo AND r.estadoCarga IN (:estadosExitosos)"),
    @NamedQuery(name = "consultarTalonPorCodigo", query = "SELECT r.archivoTalon FROM RigRegistroAnexo r WHERE r.codigoAnexo = :codigoAnexo"),
    // Las cargas anteriores se leen de la mas reciente a la mas antigua.
    @NamedQuery(name = "RigRegistroAnexo.consultaIdYEstadoAnexoAnterior", query = "SELECT r.codigoAnexo, r.estadoCarga FROM RigRegistroAnexo r "
            + RigRegistroAnexo.POR_TIPO_RUC + RigRegistroAnexo.ANTERIORES),
    @NamedQuery(name = "RigRegistroAnexo.consultaIdYEstadoAnexoAnteriorLista", query = "SELECT r.codigoAnexo, r.estadoCarga FROM RigRegistroAnexo r "
            + RigRegistroAnexo.POR_TIPO_LISTA + RigRegistroAnexo.ANTERIORES),
    @NamedQuery(name = "consultarCargaSustitutiva", query = "SELECT r.estadoCarga FROM RigRegistroAnexo r "
            + RigRegistroAnexo.POR_TIPO_RUC + RigRegistroAnexo.ANTERIORES),
    @NamedQuery(name = "consultarCargaSustitutivaLista", query = "SELECT r.estadoCarga FROM RigRegistroAnexo r "
            + RigRegistroAnexo.POR_TIPO_LISTA + RigRegistroAnexo.ANTERIORES)
})
public class RigRegistroAnexo implements Serializable {

    private static final long serialVersionUID = 1L;

    // The nine selected paths must keep the order and types of the RigRegistroAnexoConsulta
    // constructor taking (Long, String, int, int, EstadosCargaEnum, Date, String, String, String);
    // JPQL needs the fully qualified class name, and the trailing space lets a WHERE clause
    // follow.
    static final String CONSULTA = "SELECT new ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexoConsulta(r.codigoAnexo, r.codigoOperativo, "
            + "r.anioAnexo, r.periodo, r.estadoCarga, r.fechaCarga, r.identificacionInformante, r.descripcionPeriodo, "
            + "r.codigoTipoIdentificacion) FROM RigRegistroAnexo r ";
    // The trailing space matters because queries append AND clauses directly after it; without it
    // the text would read ":identificacionInformanteAND" and fail to parse.
    static final String POR_TIPO_RUC = "WHERE r.codigoOperativo = :codigoOperativo AND r.identificacionInformante = :identificacionInformante ";
    static final String POR_TIPO_LISTA = "WHERE r.codigoOperativo = :codigoOperativo AND r.identificacionInformante IN (:listaIdentificacionInformante) ";
    // Sorting by fechaCarga and then codigoAnexo, both descending, puts the latest load first; two
    // loads with equal fechaCarga and codes 41 and 42 come back as 42, then 41.
    static final String ANTERIORES = "AND r.periodo = :periodo AND r.anioAnexo = :anioAnexo ORDER BY r.fechaCarga DESC, r.codigoAnexo DESC";

    // With allocationSize 1 each insert takes its code straight from SEQ_RIG_REGISTRO_ANEXO with
    // no block of values cached in memory, so codes follow the sequence one by one.
    @Id
    @SequenceGenerator(name = "SEQ_RIG_REGISTRO_ANEXO", schema = "RIG", sequenceName = "SEQ_RIG_REGISTRO_ANEXO", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_RIG_REGISTRO_ANEXO")
    @Column(name = "CODIGO_REGISTRO_ANEXO")
    private Long codigoAnexo;

    @Column(name = "CODIGO_OPERATIVO", nullable = false, length = 5)
    private String codigoOperativo;

    @Column(name = "IDENTIFICACION_INFORMANTE", nullable = false, length = 20)
    private String identificacionInformante;

    @Column(name = "CODIGO_TIPO_IDENTIFICACION", length = 1)
    private String codigoTipoIdentificacion;

    // Year and period are primitive ints, so an unset value is stored as 0 rather than failing the
    // NOT NULL constraint.
    @Column(name = "ANIO_ANEXO", nullable = false)
    private int anioAnexo;

    @Column(name = "PERIODO", nullable = false)
    private int periodo;

    // Stored with time of day, which ANTERIORES relies on to order several loads within one
    // period.
    @Column(name = "FECHA_CARGA", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date fechaCarga;

    // Stored as the enum name; the longest constant, CDEF, takes four of the five characters, and
    // renaming a constant would leave existing rows unreadable.
    @Column(name = "ESTADO_CARGA", length = 5)
    @Enumerated(EnumType.STRING)
    private EstadosCargaEnum estadoCarga;

    // Also stored by name; the longest constant, PERSISTIDO, takes ten of the twenty characters.
    @Column(name = "FASE_ANEXO", length = 20)
    @Enumerated(EnumType.STRING)
    private FasesAnexoEnum faseAnexo;

    // Thirty-two characters fits an MD5 digest in hexadecimal; consultarAnexoPorHash matches it
    // together with informant and period.
    @Column(name = "MD5_ANEXO", length = 32)
    private String md5Anexo;

    @Column(name = "PRIORIDAD")
    private int prioridad;

    // Lazy fetch keeps file bytes out of ordinary loads; under Hibernate it takes effect only with
    // bytecode enhancement, otherwise the column is read eagerly.
    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Column(name = "ARCHIVO_ANEXO")
    private byte[] archivoAnexo;

    // Has no accessor here; consultarTalonPorCodigo reads the column through a projection instead
    // of loading the entity.
    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Column(name = "ARCHIVO_TALON")
    private char[] archivoTalon;

    // Hibernate runs this subquery on each load, matching sri_periodos on code, period and year of
    // the same row; the value is read-only and null when no period row matches.
    @Formula("(select p.descripcion_periodo from sri_periodos p where p.codigo_operativo = CODIGO_OPERATIVO and p.periodo = PERIODO and p.anio = ANIO_ANEXO)")
    private String descripcionPeriodo;

    // Null until the entity is persisted; with no setter, the code comes only from the sequence
    // generator.
    public Long getCodigoAnexo() {
        return codigoAnexo;
    }

    public String getCodigoOperativo() {
        return codigoOperativo;
    }

    public void setCodigoOperativo(String codigoOperativo) {
        this.codigoOperativo = codigoOperativo;
    }

    public void setIdentificacionInformante(String identificacionInformante) {
        this.identificacionInformante = identificacionInformante;
    }

    public void setCodigoTipoIdentificacion(String codigoTipoIdentificacion) {
        this.codigoTipoIdentificacion = codigoTipoIdentificacion;
    }

    public void setAnioAnexo(int anioAnexo) {
        this.anioAnexo = anioAnexo;
    }

    public void setPeriodo(int periodo) {
        this.periodo = periodo;
    }

    public void setFechaCarga(Date fechaCarga) {
        this.fechaCarga = fechaCarga;
    }

    public void setEstadoCarga(EstadosCargaEnum estadoCarga) {
        this.estadoCarga = estadoCarga;
    }

    public void setFaseAnexo(FasesAnexoEnum faseAnexo) {
        this.faseAnexo = faseAnexo;
    }

    public void setMd5Anexo(String md5Anexo) {
        this.md5Anexo = md5Anexo;
    }

    public void setPrioridad(int prioridad) {
        this.prioridad = prioridad;
    }

    // Returns the stored array itself, so changes made through it alter the entity's state.
    public byte[] getArchivoAnexo() {
        return archivoAnexo;
    }

    public void setArchivoAnexo(byte[] archivoAnexo) {
        this.archivoAnexo = archivoAnexo;
    }
}
