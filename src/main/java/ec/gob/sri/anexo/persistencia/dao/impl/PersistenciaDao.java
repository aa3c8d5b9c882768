package ec.gob.sri.anexo.persistencia.dao.impl;

import ec.gob.sri.anexo.persistencia.dao.service.IPersistenciaDao;
import ec.gob.sri.anexo.persistencia.enumeracion.EstadosCargaEnum;
import ec.gob.sri.anexo.persistencia.enumeracion.FasesAnexoEnum;
import ec.gob.sri.anexo.persistencia.excepcion.PersistenciaException;
import ec.gob.sri.anexo.persistencia.modelo.RigAnexoPersistencia;
import ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexo;
import ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexoConsulta;
import ec.gob.sri.anexo.persistencia.modelo.anexold.RigBitacoraError;
import ec.gob.sri.anexo.persistencia.modelo.anexold.SriBitacoras;
import ec.gob.sri.anexo.persistencia.modelo.anexold.SriBitacorasPK;

import java.io.StringReader;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.ejb.NoSuchEntityException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.jboss.ejb3.annotation.LocalBinding;

/**
 * <b> Dao para acceder a la tabla de Registro de Anexo <b>
 * <p>
 * PersistenciaDao
 * </p>
 * 
 * 
 */
@Stateless
@LocalBinding(jndiBinding = "PersistenciaDaoLocal")
public class PersistenciaDao implements IPersistenciaDao {
    /**
     * 
     * atributo log
     */
    private static final Logger log = Logger.getLogger(PersistenciaDao.class);

    /**
     * 
     * atributo em
     */
    @PersistenceContext
    EntityManager em;

    /**
     * 
     * atributo dataSource
     */
    @Resource(mappedName = "java:/RigDS")
    private DataSource dataSource;
    
    private static final String CODIGO_OPERATIVO = "codigoOperativo";
    private static final String PERIODO = "periodo";
    private static final String ANIO_ANEXO = "anioAnexo";
    private static final String IDENTIFICACION_INFORMANTE = "identificacionInformante";
    private static final String UNCHECKED = "unchecked";
    private static final String CODIGO_ANEXO = "codigoAnexo";    
    private static final String FASE_MANT = "faseMant";

    /**
     * <b> Consulta entidad por codigo anexo <b>
     * 
     * @param codigoAnexo
     *            : Long
     * @return RigRegistroAnexo
     */
    @Override
    public RigRegistroAnexo consultarPorCodigoAnexo(Long codigoAnexo) {
        RigRegistroAnexo registro = em.find(RigRegistroAnexo.class, codigoAnexo);
        return registro;
    }

    /**
     * <b> Modifica la fase del anexo. <b>
     * 
     * @param codigoAnexo
     *            : codigoAnexo
     * @param fase
     *            : FasesAnexoEnum
     * @return void
     */
    @Override
    public void modificarFaseAnexo(Long codigoAnexo, FasesAnexoEnum fase) {
        Query query = em.createNamedQuery("RigRegistroAnexo.modificarFaseAnexo");
        query.setParameter("faseAnexo", fase);
        query.setParameter(CODIGO_ANEXO, codigoAnexo);
        // This is a bulk update that bypasses the persistence context. RigRegistroAnexo instances
        // already loaded keep the old phase until they are refreshed. The same applies to
        // modificarEstadoCarga.
        query.executeUpdate();
    }

    /**
     * <b> Persiste objeto <b>
     * 
     * @param entidad
     *            : Object
     * @return void
     */
    @Override
    public void persistir(Object entidad) {
        em.persist(entidad);
    }

    /**
     * <b> Consulta lista de tipos de anexo <b>
     * 
     * @return List<RigAnexoPersistencia>
     */
    @Override
    public List<RigAnexoPersistencia> listarTiposAnexos() {
        List<RigAnexoPersistencia> listaTiposAnexos = null;
        String consulta = "select r from RigAnexoPersistencia r";
        Query q = em.createQuery(consulta);
        listaTiposAnexos = q.getResultList();
        return listaTiposAnexos;
    }

    /**
     * <b> Consulta la clase implementadora del servicio de persistencia del anexo <b>
     * 
     * @param codigoOperativo
     *            : String
     * @return String
     */
    @Override
    public String obtenerClasePersistenciaAnexo(String codigoOperativo) {
        // An unknown codigoOperativo makes find return null, which throws a NullPointerException.
        RigAnexoPersistencia objeto = em.find(RigAnexoPersistencia.class, codigoOperativo);
        return objeto.getClaseImplPersistencia();
    }

    /**
     * <b> Modifica el estado de carga del anexo <b>
     * 
     * @param codigoAnexo
     *            : codigoAnexo
     * @param estado
     *            : EstadosCargaEnum
     * @return void
     */
    @Override
    public void modificarEstadoCarga(Long codigoAnexo, EstadosCargaEnum estado) {
        Query query = em.createNamedQuery("RigRegistroAnexo.modificarEstadoCargaAnexo");
        query.setParameter("estadoCarga", estado);
        query.setParameter(CODIGO_ANEXO, codigoAnexo);
        query.executeUpdate();
    }

    /**
     * <b> Consulta el codigo anexo por informante <b>
     * 
     * @param codigoOperativo
     *            : String
     * @param periodo
     *            : int
     * @param anioAnexo
     *            : int
     * @param identificacionInformante
     *            : String
     * @param estadoCarga
     *            : EstadosCargaEnum
     * @return Long
     */
    @Override
    public Long consultarCodigoRegistroAnexo(String codigoOperativo, int periodo, int anioAnexo,
            String identificacionInformante, EstadosCargaEnum estadoCarga) {
        // Returns 0L, not null, when no row matches. Zero is also kept when more than one row or
        // NoSuchEntityException occurs; those exceptions are only logged. Callers must treat 0 as
        // "not found".
        Long codigoAnexo = 0L;
        try {
            Query q = em.createNamedQuery("consultarCodigoRegistroAnexo");
            // setMaxResults(1) limits the query to one row, so several matching rows return the
            // first one in query order rather than failing.
            codigoAnexo = (Long) q.setParameter(CODIGO_OPERATIVO, codigoOperativo)
                    .setParameter(PERIODO, periodo).setParameter(ANIO_ANEXO, anioAnexo)
                    .setParameter(IDENTIFICACION_INFORMANTE, identificacionInformante)
                    .setParameter("estadoCarga", estadoCarga).setMaxResults(1).getSingleResult();
        } catch (NoResultException e) {
            log.error("No hay valores de consultarCodigoRegistroAnexo" + e);
        } catch (NonUniqueResultException e) {
            log.error(e);
        } catch (NoSuchEntityException e) {
            log.error(e);
        }

        return codigoAnexo;
    }

    /**
     * <b> consulta por hash. <b>
     * 
     * @param cadenaHash
     * @param identificacionInformante
     * @param periodo
     * @return lista de codigosAnexo
     */
    @Override
    public List<Long> consultarPorHash(String cadenaHash, String identificacionInformante,
            int periodo) {
        String nombreMetodo = "[consultarPorHash]";
        Query query = null;
        List<Long> listaCodigosAnexos = null;
        // A null hash or informant skips the query and returns null, not an empty list. Callers
        // must handle both null and empty.
        if (cadenaHash != null && identificacionInformante != null) {
            query = em.createNamedQuery("consultarAnexoPorHash");
            query.setParameter("md5Anexo", cadenaHash);
            query.setParameter(IDENTIFICACION_INFORMANTE, identificacionInformante);
            query.setParameter(PERIODO, periodo);

            try {
                listaCodigosAnexos = query.getResultList();
            } catch (NoResultException e) {
                log.error(nombreMetodo + "Anexo no proc " + e);
            } catch (NoSuchEntityException e) {
                log.error(e);
            }
        }

        return listaCodigosAnexos;
    }

    /**
     * <b> Consulta si anexo es de recarga dado el codigo operativo, identificacion informante,
     * periodo y anio anexo <b>
     * 
     * @param codigoOperativo
     *            : String
     * @param identificacionInformante
     *            : String
     * @param periodo
     *            : Integer
     * @param anioAnexo
     *            : Integer
     * @return boolean
     */
    @Override
    public boolean consultarRecarga(String codigoOperativo, String identificacionInformante,
            Integer periodo, Integer anioAnexo) {
        boolean recarga = false;
        EstadosCargaEnum estadoCargaAnterior = this.consultaEstadoCargaAnterior(codigoOperativo,
                identificacionInformante, periodo, anioAnexo, 0);
        // A previous load in any state other than FAL counts as a reload. No previous load, or a
        // failed one, gives false.
        if (estadoCargaAnterior != null && !estadoCargaAnterior.equals(EstadosCargaEnum.FAL)) {
            recarga = true;
        }
        return recarga;
    }
    

    @Override
    public boolean consultarRecarga(String codigoOperativo,
    		List<String> listaIdentificacionesInformante, Integer periodo, Integer anioAnexo) {
    	boolean recarga = false;
        EstadosCargaEnum estadoCargaAnterior = this.consultaEstadoCargaAnteriorLista(codigoOperativo,listaIdentificacionesInformante, periodo, anioAnexo, 0);
        // Unlike the single-informant overload, a previous FAL state is not excluded here. Any
        // previous row for any informant in the list counts as a reload.
        if (estadoCargaAnterior != null) {
            recarga = true;
        }
        return recarga;
	}


	/**
     * <b> Consulta de campos de anexos por tipo de ruc y opcionalmente periodo <b>
     * 
     * @param periodo
     *            : int
     * @param anioAnexo
     *            : int
     * @param identificacionInformante
     *            : String
     * @return List<RigRegistroAnexoConsulta>
     */
    @Override
    public List<RigRegistroAnexoConsulta> consultarPorTipoRucPeriodo(String codigoOperativo,
            int periodo, int anioAnexo, String identificacionInformante) {
        List<RigRegistroAnexoConsulta> resultados;
        Query query;
        // A periodo of -1 means all periods. The named query without a periodo parameter is used,
        // and PERIODO is bound only in the other branch. The same convention holds in every
        // *PorTipoRuc* method below.
        if (periodo == -1) {
            query = em.createNamedQuery("consultarCamposPorTipoRuc");
        } else {
            query = em.createNamedQuery("consultarCamposPorTipoRucPeriodo");
            query.setParameter(PERIODO, periodo);
        }
        query.setParameter(CODIGO_OPERATIVO, codigoOperativo);
        query.setParameter(ANIO_ANEXO, anioAnexo);
        query.setParameter(IDENTIFICACION_INFORMANTE, identificacionInformante);
        resultados = query.getResultList();
        return resultados;
    }

    /**
     * <b> Consulta de entidad anexo (incluye estado anexo y error especifico de anexo) por tipo de
     * ruc y opcionalmente por periodo <b>
     * 
     * @param periodo
     *            : int
     * @param anioAnexo
     *            : int
     * @param identificacionInformante
     *            : String
     * @return List<RigRegistroAnexoConsulta>
     */
    @Override
    public List<RigRegistroAnexoConsulta> consultarAnexosPorTipoRucPeriodo(String codigoOperativo,
            int periodo, int anioAnexo, String identificacionInformante) {
        List<RigRegistroAnexoConsulta> resultados;
        Query query;
        if (periodo == -1) {
            query = em.createNamedQuery("consultarAnexosPorTipoRuc");
        } else {
            query = em.createNamedQuery("consultarAnexosPorTipoRucPeriodo");
            query.setParameter(PERIODO, periodo);
        }
        query.setParameter(CODIGO_OPERATIVO, codigoOperativo);
        query.setParameter(ANIO_ANEXO, anioAnexo);
        query.setParameter(IDENTIFICACION_INFORMANTE, identificacionInformante);

        resultados = query.getResultList();
        return resultados;
    }

    /**
     * <b> Consulta de entidades anexo por tipo de ruc y tipo de fase <b>
     * 
     * @param identificacionInformante
     *            : String
     * @param fase
     *            : FasesAnexoEnum
     * @return List<RigRegistroAnexoConsulta>
     */
    @Override
    public List<RigRegistroAnexoConsulta> consultarAnexosPorTipoRucFase(String codigoOperativo,
            String identificacionInformante, FasesAnexoEnum fase) {
        List<RigRegistroAnexoConsulta> resultados;
        Query query = null;
        if (fase.toString().indexOf("Todos") != -1) {
            query = em.createNamedQuery("consultarAnexosPorTipoRucNoFase");
        } else {
            query = em.createNamedQuery("consultarAnexosPorTipoRucFase");
            query.setParameter(FASE_MANT, fase);
        }
        query.setParameter(CODIGO_OPERATIVO, codigoOperativo);
        query.setParameter(IDENTIFICACION_INFORMANTE, identificacionInformante);
        resultados = query.getResultList();
        return resultados;
    }

    /**
     * <b> Consulta de campos de anexo por codigo secuencial <b>
     * 
     * @param codigoAnexo
     *            : Long
     * @return List<RigRegistroAnexoConsulta>
     */
    @Override
    public List<RigRegistroAnexoConsulta> consultarPorCodigoSecuencial(Long codigoAnexo) {
        List<RigRegistroAnexoConsulta> resultados;
        Query query = em.createNamedQuery("consultarCamposPorCodigo");
        query.setParameter(CODIGO_ANEXO, codigoAnexo);
        resultados = query.getResultList();
        return resultados;
    }

    /**
     * <b> Consulta de entidad anexo (incluye estado anexo y error especifico de anexo) por codigo
     * anexo <b>
     * 
     * @param codigoAnexo
     *            : Long
     * @return List<RigRegistroAnexoConsulta>
     */
    @Override
    public List<RigRegistroAnexoConsulta> consultarAnexoPorSecuencial(Long codigoAnexo) {
        List<RigRegistroAnexoConsulta> resultados = null;
        Query query = em.createNamedQuery("consultarAnexosPorCodigo");
        query.setParameter(CODIGO_ANEXO, codigoAnexo);
        resultados = query.getResultList();
        return resultados;
    }

    /**
     * <b> Consulta de campos de anexo para talon resumen por tipo de ruc y opcionalmente periodo
     * <b>
     * 
     * @param periodo
     *            : int
     * @param anioAnexo
     *            : int
     * @param identificacionInformante
     *            : String
     * @return List<RigRegistroAnexoConsulta>
     */
    @Override
    public List<RigRegistroAnexoConsulta> consultarCamposTalonPorTipoRucPeriodo(
            String codigoOperativo, int periodo, int anioAnexo, String identificacionInformante) {

        List<RigRegistroAnexoConsulta> resultados;
        // A talon is built only from loads in state CDEF or SUS. The historical SriBitacoras
        // queries below use CDEF and RDEF instead, except for the lookup by secuencial.
        List<EstadosCargaEnum> listaEstadosExitosos = new ArrayList<EstadosCargaEnum>();
        listaEstadosExitosos.add(EstadosCargaEnum.CDEF);
        listaEstadosExitosos.add(EstadosCargaEnum.SUS);
        Query query;
        if (periodo == -1) {
            query = em.createNamedQuery("consultarCamposTalonPorTipoRuc");
        } else {
            query = em.createNamedQuery("consultarCamposTalonPorTipoRucPeriodo");
            query.setParameter(PERIODO, periodo);
        }
        query.setParameter(CODIGO_OPERATIVO, codigoOperativo);
        query.setParameter(ANIO_ANEXO, anioAnexo);
        query.setParameter(IDENTIFICACION_INFORMANTE, identificacionInformante);
        query.setParameter("estadosExitosos", listaEstadosExitosos);
        resultados = query.getResultList();
        return resultados;
    }

    /**
     * <b> Consulta de campos de anexo para talon resumen por codigo secuencial <b>
     * 
     * @param codigoAnexo
     *            : Long
     * @return List<RigRegistroAnexoConsulta>
     */
    @Override
    public List<RigRegistroAnexoConsulta> consultarCamposTalonPorCodigoSecuencial(Long codigoAnexo) {
        List<RigRegistroAnexoConsulta> resultados;
        List<EstadosCargaEnum> listaEstadosExitosos = new ArrayList<EstadosCargaEnum>();
        listaEstadosExitosos.add(EstadosCargaEnum.CDEF);
        listaEstadosExitosos.add(EstadosCargaEnum.SUS);
        Query query = em.createNamedQuery("consultarCamposTalonPorCodigo");
        query.setParameter(CODIGO_ANEXO, codigoAnexo);
        query.setParameter("estadosExitosos", listaEstadosExitosos);
        resultados = query.getResultList();
        return resultados;
    }

    /**
     * <b> consulta de talon por secuencial<b>
     * 
     * @param codigoAnexo
     * @return RigRegistroAnexoConsulta
     * 
     */
    @Override
    public RigRegistroAnexoConsulta consultarAnexoCamposTalonPorCodigoSecuencial(Long codigoAnexo) {
        RigRegistroAnexoConsulta resultado = null;
        List<EstadosCargaEnum> listaEstadosExitosos = new ArrayList<EstadosCargaEnum>();
        listaEstadosExitosos.add(EstadosCargaEnum.CDEF);
        listaEstadosExitosos.add(EstadosCargaEnum.SUS);
        Query query;
        // A null codigoAnexo returns null without querying. Otherwise getSingleResult throws when
        // there is no row or more than one, because no exception is caught here.
        if (codigoAnexo != null) {
            query = em.createNamedQuery("consultarCamposTalonPorCodigo");
            query.setParameter(CODIGO_ANEXO, codigoAnexo);
            query.setParameter("estadosExitosos", listaEstadosExitosos);
            resultado = (RigRegistroAnexoConsulta) query.getSingleResult();

        }
        return resultado;
    }

    /**
     * <b> Consulta de talon de resumen <b>
     * 
     * @param codigoAnexo
     *            : Long
     * @return String
     */
    @Override
    public String consultarArchivoTalon(Long codigoAnexo) {
        char[] talonChar = null;
        String talonStr = null;
        try {
            Query q = em.createNamedQuery("consultarTalonPorCodigo");
            // The talon column is read as char[] and turned into a String. No row, or more than
            // one, is logged and returns null. The log text names another method.
            talonChar = (char[]) (q.setParameter(CODIGO_ANEXO, codigoAnexo).getSingleResult());
        } catch (NoResultException e) {
            log.error("No hay valores de consultarCodigoRegistroAnexo" + e);
        } catch (NonUniqueResultException e) {
            log.error(e);
        } catch (NoSuchEntityException e) {
            log.error(e);
        }

        if (talonChar != null) {
            talonStr = new String(talonChar);
        }
        return talonStr;
    }

    /**
     * <b> Obtiene el id anexo anterior y su correspondiente estado de carga <b>
     * 
     * @param codigoOperativo
     *            : String
     * @param identificacionInformante
     *            : String
     * @param periodo
     *            : Integer
     * @param anioAnexo
     *            : Integer
     * @param codigoAnexo
     *            : long
     * @return String[]
     */
    @Override
    public String[] consultaIdYEstadoAnexoAnterior(String codigoOperativo,
            String identificacionInformante, Integer periodo, Integer anioAnexo, long codigoAnexo) {

        // Finds the row that follows codigoAnexo in the named query's result order. Slot 0 gets
        // its id and slot 1 its load state as text. If codigoAnexo is absent or is the last row,
        // both slots stay null. The array always has length 2, so the debug line below always
        // reports 2 and says nothing about whether a match was found.
        String idYEstadoAnexoAnterior[] = new String[2];
        Query query = em.createNamedQuery("RigRegistroAnexo.consultaIdYEstadoAnexoAnterior");
        query.setParameter(CODIGO_OPERATIVO, codigoOperativo);
        query.setParameter(IDENTIFICACION_INFORMANTE, identificacionInformante);
        query.setParameter(PERIODO, periodo);
        query.setParameter(ANIO_ANEXO, anioAnexo);
        List<Object[]> lista = query.getResultList();

        boolean band = false;
        for (Object[] result : lista) {
            // Unboxing assumes column 0 is a non-null Long. A null there throws a
            // NullPointerException, and another numeric type throws a ClassCastException.
            if (((Long) result[0]).longValue() == codigoAnexo) {
                band = true;
                continue;
            }

            // Only the first row after the match is taken. Clearing band and breaking means later
            // rows never overwrite the result.
            if (band) {
                idYEstadoAnexoAnterior[0] = String.valueOf(result[0]);
                idYEstadoAnexoAnterior[1] = result[1].toString();
                band = false;
                if (log.isDebugEnabled()) {
                    log.debug("[consultaIdYEstadoAnexoAnterior] ================> Id Anexo Anterior:"
                            + idYEstadoAnexoAnterior[0]
                            + ", Estado Carga Anexo Anterior:"
                            + idYEstadoAnexoAnterior[1]);
                }
                break;
            }

        }

        if (log.isDebugEnabled()) {
            log.debug("[consultaIdYEstadoAnexoAnterior]=============> Tamanio resultado:"
                    + idYEstadoAnexoAnterior.length);
        }

        return idYEstadoAnexoAnterior;
    }
    
    /**
     * <b> Obtiene el id anexo anterior y su correspondiente estado de carga <b>
     * 
     * @param codigoOperativo
     *            : String
     * @param listaIdentificacionInformante
     *            : List<String>
     * @param periodo
     *            : Integer
     * @param anioAnexo
     *            : Integer
     * @param codigoAnexo
     *            : long
     * @return String[]
     */
	@Override
	public String[] consultaIdYEstadoAnexoAnteriorLista(String codigoOperativo,
			List<String> listaIdentificacionInformante, Integer periodo,
			Integer anioAnexo, long codigoAnexo) {
		// This differs from the single-informant version: after the match it keeps overwriting
		// with each later row until one is in state CDEF. With rows [X=codigoAnexo, A:SUS, B:FAL,
		// C:CDEF, D], the result is C/CDEF. If no later row is CDEF, the last row in the list
		// wins. With [X, A:SUS, B:FAL], the result is B/FAL.
		String idYEstadoAnexoAnterior[] = new String[2];
        Query query = em.createNamedQuery("RigRegistroAnexo.consultaIdYEstadoAnexoAnteriorLista");
        query.setParameter(CODIGO_OPERATIVO, codigoOperativo);
        query.setParameter("listaIdentificacionInformante", listaIdentificacionInformante);
        query.setParameter(PERIODO, periodo);
        query.setParameter(ANIO_ANEXO, anioAnexo);
        List<Object[]> lista = query.getResultList();

        boolean band = false;
        for (Object[] result : lista) {
            if (((Long) result[0]).longValue() == codigoAnexo) {
                band = true;
                continue;
            }

            if (band) {
                idYEstadoAnexoAnterior[0] = String.valueOf(result[0]);
                idYEstadoAnexoAnterior[1] = result[1].toString();
                // Compares the enum's toString with the stored text. This matches only while
                // result[1].toString() renders the state the same way the enum constant does.
                if(EstadosCargaEnum.CDEF.toString().equals(idYEstadoAnexoAnterior[1])){
                	break;
                }
            }

        }

        if (log.isDebugEnabled()) {
            log.debug("[consultaIdYEstadoAnexoAnterior] ========> Id Anexo Anterior:"
                    + idYEstadoAnexoAnterior[0]
                    + ", Estado Carga Anexo Anterior:"
                    + idYEstadoAnexoAnterior[1]);
        }

        return idYEstadoAnexoAnterior;
	}

    /**
     * <b> Obtiene el estado de carga del anexo anterior <b>
     * 
     * @param codigoOperativo
     *            : String
     * @param identificacionInformante
     *            : String
     * @param periodo
     *            : Integer
     * @param anioAnexo
     *            : Integer
     * @param numRegistro
     *            : int
     * @return EstadosCargaEnum
     */
    @Override
    public EstadosCargaEnum consultaEstadoCargaAnterior(String codigoOperativo,
            String identificacionInformante, Integer periodo, Integer anioAnexo, int numRegistro) {
        EstadosCargaEnum estadoCargaAnterior = null;
        List<EstadosCargaEnum> resultados;
        // Only the first element of the list is read, so the named query's ordering decides which
        // earlier load counts as "previous". numRegistro is a zero-based offset into that
        // ordering. The callers in this class always pass 0.
        Query query = em.createNamedQuery("consultarCargaSustitutiva");
        query.setParameter(CODIGO_OPERATIVO, codigoOperativo);
        query.setParameter(IDENTIFICACION_INFORMANTE, identificacionInformante);
        query.setParameter(PERIODO, periodo);
        query.setParameter(ANIO_ANEXO, anioAnexo);
        query.setFirstResult(numRegistro);

        if (log.isDebugEnabled()) {
            log.debug("Datos consulta: codigoOperativo: " + codigoOperativo
                    + " identificacionInformante: " + identificacionInformante + " periodo: "
                    + periodo + " anioAnexo " + anioAnexo);
        }

        resultados = query.getResultList();
        if (resultados != null && !resultados.isEmpty()) {
            estadoCargaAnterior = resultados.get(0);
        }
        return estadoCargaAnterior;
    }
    
    /**
     * <b> Obtiene el estado de carga del anexo anterior <b>
     * 
     * @param codigoOperativo
     *            : String
     * @param listaIdentificacionesInformante
     *            : List<String>
     * @param periodo
     *            : Integer
     * @param anioAnexo
     *            : Integer
     * @param numRegistro
     *            : int
     * @return EstadosCargaEnum
     */
    public EstadosCargaEnum consultaEstadoCargaAnteriorLista(String codigoOperativo,
            List<String> listaIdentificacionesInformante, Integer periodo, Integer anioAnexo, int numRegistro) {
        EstadosCargaEnum estadoCargaAnterior = null;
        List<EstadosCargaEnum> resultados;
        Query query = em.createNamedQuery("consultarCargaSustitutivaLista");
        query.setParameter(CODIGO_OPERATIVO, codigoOperativo);
        query.setParameter("listaIdentificacionInformante", listaIdentificacionesInformante);
        query.setParameter(PERIODO, periodo);
        query.setParameter(ANIO_ANEXO, anioAnexo);
        query.setFirstResult(numRegistro);

        if (log.isDebugEnabled()) {
            log.debug("Datos consulta: codigoOperativo: " + codigoOperativo
                    + " listaIdentificacionInformante: " + listaIdentificacionesInformante
                    + " periodo: " + periodo + " anioAnexo " + anioAnexo);
        }

        // An empty or null list yields null, meaning there is no previous load.
        resultados = query.getResultList();
        if (resultados != null && !resultados.isEmpty()) {
            estadoCargaAnterior = resultados.get(0);
        }
        return estadoCargaAnterior;
    }

    /**
     * <b> Consulta si la carga anterior fue sustitutiva <b>
     * 
     * @param codigoOperativo
     *            : String
     * @param identificacionInformante
     *            : String
     * @param periodo
     *            : Integer
     * @param anioAnexo
     *            : Integer
     * @return boolean
     */
    @Override
    public boolean consultaCargaSustitutiva(String codigoOperativo,
            String identificacionInformante, Integer periodo, Integer anioAnexo) {
        boolean sustitutiva = false;
        EstadosCargaEnum estadoCargaAnterior = this.consultaEstadoCargaAnterior(codigoOperativo,
                identificacionInformante, periodo, anioAnexo, 0);
        // True only when the most recent previous load, at offset 0, is in state SUS.
        if (estadoCargaAnterior != null && estadoCargaAnterior.equals(EstadosCargaEnum.SUS)) {
            sustitutiva = true;
        }
        return sustitutiva;
    }

    /**
     * <b> Persiste el talon resumen de un anexo por codigo secuencial <b>
     * 
     * @param codigoAnexo
     * @param archivoTalon
     * @throws PersistenciaException
     *             cuando la actualizacion, o su reintento, falla
     */
    @Override
    public void guardarArchivoTalon(Long codigoAnexo, String archivoTalon) throws PersistenciaException {
        if (log.isDebugEnabled()) {
            log.debug("=====guardando talon resumen  de anexo:" + codigoAnexo + "=====");
        }

        try {
            guardarTalon(codigoAnexo, archivoTalon);
        } catch (SQLException e) {
            log.error("Error al guardar el archivo talon del anexo: " + codigoAnexo + ", Mensaje::"
                    + e.getMessage());
            String mensajeError = e.getMessage();

            log.error("guardarArchivoTalon() --> HORROR codigoAnexo::" + codigoAnexo
                    + ", MensajeHorros:" + mensajeError);
            // Si el mensaje contiene "too small" o "too old" se reintenta la actualizacion una vez
            if (mensajeError != null
                    && (mensajeError.indexOf("too small") != -1 || mensajeError
                            .indexOf("too old") != -1)) {
                log.error("guardarArchivoTalon() --> Modificacion de Talon Forzada...");
                try {
                    guardarTalon(codigoAnexo, archivoTalon);
                } catch (SQLException e1) {
                    log.error(
                            "Error otra vez al guardar el archivo talon del anexo:" + codigoAnexo,
                            e1);
                    throw new PersistenciaException("Error al guardar el archivo talon del anexo: " + codigoAnexo, e1);
                }
            } else {
                throw new PersistenciaException("Error al guardar el archivo talon del anexo: " + codigoAnexo, e);
            }
        }
    }

    /**
     * <b> Persiste el talon resumen de un anexo por codigo secuencial <b>
     * 
     * @param codigoAnexo
     * @param archivoTalon
     * @throws SQLException
     */
    private void guardarTalon(Long codigoAnexo, String archivoTalon) throws SQLException {
        PreparedStatement preparedStatement = null;
        Connection connection = null;

        // The talon is written through a plain JDBC update with a character stream, outside the
        // EntityManager. A null archivoTalon fails at archivoTalon.length() with a
        // NullPointerException rather than an SQLException, so it is not retried. The update does
        // not refresh entities already loaded in the persistence context.
        StringReader reader = new StringReader(archivoTalon);
        try {
            connection = dataSource.getConnection();
            preparedStatement = connection
                    .prepareStatement("UPDATE RIG_REGISTRO_ANEXO SET archivo_talon =? where CODIGO_REGISTRO_ANEXO =?");
            // The stream length is the String length in chars, which must match what the reader
            // yields.
            preparedStatement.setCharacterStream(1, reader, archivoTalon.length());
            preparedStatement.setLong(2, codigoAnexo);
            preparedStatement.executeUpdate();
        } finally {
            // The statement is closed before the connection. Both are released in finally even
            // when the update throws, and the SQLException still propagates to the retry logic.
            if (preparedStatement != null) {
                preparedStatement.close();
            }
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * <b> Actualiza un RigRegistro anexo. <b>
     * 
     * @param anexo
     *            : RigRegistroAnexo
     * @return boolean
     */
    @Override
    public boolean actualizar(RigRegistroAnexo anexo) throws PersistenciaException {
        // Any failure during merge is wrapped in PersistenciaException. The method never returns
        // false.
        try {
            em.merge(anexo);
            return true;
        } catch (Exception e) {
            throw new PersistenciaException("Error en actualizar", e);
        }
    }

    @Override
    public void modificarPrioridad(Long codigoAnexo, int prioridad) {
        // find returns null for an unknown code, so this throws a NullPointerException. flush
        // forces the priority update to the database immediately instead of at commit.
        RigRegistroAnexo anexo = this.consultarPorCodigoAnexo(codigoAnexo);
        anexo.setPrioridad(prioridad);
        em.merge(anexo);
        em.flush();
    }

    /**
     * <b> Consulta de campos de anexo para talon resumen de anexos anteriores por tipo de ruc y
     * opcionalmente periodo <b>
     * 
     * @param periodo
     *            : int
     * @param anioAnexo
     *            : int
     * @param identificacionInformante
     *            : String
     * @return List<RigRegistroAnexoConsulta>
     */
    @Override
    public List<RigRegistroAnexoConsulta> consultarCamposTalonPorTipoRucPeriodoAnteriores(String codigoOperativo,
            int periodo, int anioAnexo, String identificacionInformante) {
        List<EstadosCargaEnum> listaEstadosExitosos = new ArrayList<EstadosCargaEnum>();
    	List<RigRegistroAnexoConsulta> resultados;
        listaEstadosExitosos.add(EstadosCargaEnum.CDEF);
        listaEstadosExitosos.add(EstadosCargaEnum.RDEF);
        Query query;
        if (periodo == -1) {
            query = em.createNamedQuery("SriBitacoras.consultarCamposTalonPorTipoRuc");
        } else {
            query = em.createNamedQuery("SriBitacoras.consultarCamposTalonPorTipoRucPeriodo");
            query.setParameter(PERIODO, periodo);
        }
        query.setParameter(CODIGO_OPERATIVO, codigoOperativo);
        query.setParameter(ANIO_ANEXO, anioAnexo);
        query.setParameter("informante", identificacionInformante);
        query.setParameter("estadosExitosos", listaEstadosExitosos);
        resultados = query.getResultList();
        return resultados;
    }

    /**
     * <b> Consulta de campos de anexo para talon resumen por codigo secuencial de anexos
     * anteriores<b>
     * 
     * @param secuencialStr
     *            : String
     * @return List<RigRegistroAnexoConsulta>
     */
	@Override
	public List<RigRegistroAnexoConsulta> consultarCamposTalonPorCodigoSecuencialAnexosAnteriores(String secuencialStr) {
		List<RigRegistroAnexoConsulta> resultados;
        List<EstadosCargaEnum> listaEstadosExitosos = new ArrayList<EstadosCargaEnum>();
        listaEstadosExitosos.add(EstadosCargaEnum.CDEF);
        listaEstadosExitosos.add(EstadosCargaEnum.SUS);
        Query query = em.createNamedQuery("SriBitacoras.consultarCamposTalonPorSecuencial");
        query.setParameter("secuencial", secuencialStr);
        query.setParameter("estadosExitosos", listaEstadosExitosos);
        resultados = query.getResultList();
        return resultados;
	}

    /**
     * <b> Consulta de entidad anexo por Id <b>
     * 
     * @param pk
     *            : SriBitacorasPK
     * @param exitosos
     *            : boolean
     * @return SriBitacoras
     */
	@Override
	public SriBitacoras consultarAnexoAnteriorporId(SriBitacorasPK pk, boolean exitosos) {
		List<EstadosCargaEnum> listaEstadosExitosos = new ArrayList<EstadosCargaEnum>();
		listaEstadosExitosos.add(EstadosCargaEnum.CDEF);
        listaEstadosExitosos.add(EstadosCargaEnum.RDEF);
		Query query = null;
		if(exitosos){
	        query = em.createNamedQuery("SriBitacoras.consultarPorIdExitosos");
	        query.setParameter("estadosExitosos", listaEstadosExitosos);
		}else{
	        query = em.createNamedQuery("SriBitacoras.consultarPorId");
		}
		
        query.setParameter(PERIODO, pk.getPeriodo());
        query.setParameter(CODIGO_OPERATIVO, pk.getCodigoOperativo());
        query.setParameter(ANIO_ANEXO, pk.getAnio());
        query.setParameter("informante", pk.getInformante());
        query.setParameter("fechaCarga", pk.getFechaCarga());
        // getSingleResult throws when no row or several rows match the full key. When exitosos is
        // true, the row must also be in state CDEF or RDEF.
        SriBitacoras anexo = (SriBitacoras) query.getSingleResult();
        return anexo;
	}

	/**
     * <b> Consulta de las entidades anexo errores de anexos anteriores <b>
     * 
     * @param informante : String
     * @param periodo : Integer
     * @return List<RigBitacoraError>
     */
	@Override
	public List<RigBitacoraError> obtenerAnexosErroresAnteriores(
			String informante, Integer periodo) {
		List<RigBitacoraError> resultados;
		Query query;
		// Unboxing a null periodo throws a NullPointerException. A value of -1 queries every
		// period. Any other value is bound as a BigInteger, built from the decimal text of the
		// value.
		if(periodo.intValue() == -1){
			query = em.createNamedQuery("RigBitacoraError.findByInformante");
		}else{
			query = em.createNamedQuery("RigBitacoraError.obtenerAnexoErroresporId");
			query.setParameter(PERIODO, new BigInteger(periodo.longValue() + ""));
		}		
		query.setParameter("informante", informante);
		resultados = query.getResultList();
		return resultados;
	}

	/**
     * <b> consulta de campos de anexo por tipo de ruc y opcionalmente periodo de anexos anteriores<b>
     * 
     * @param codigoOperativo : String
     * @param periodo : int
     * @param anioAnexo : int
     * @param identificacionInformante : String
     * @return List<RigRegistroAnexoConsulta>
     */
	@Override
	public List<RigRegistroAnexoConsulta> consultarPorTipoRucPeriodoAnexosAnteriores(
			String codigoOperativo, int periodo, int anioAnexo,
			String identificacionInformante) {
		List<RigRegistroAnexoConsulta> resultados;
        Query query;
        // The historical listings accept temporary states as well as definitive ones: CDEF, RDEF,
        // CTMP and RTMP.
        List<EstadosCargaEnum> listaEstados = new ArrayList<EstadosCargaEnum>();
        listaEstados.add(EstadosCargaEnum.CDEF);
        listaEstados.add(EstadosCargaEnum.RDEF);
        listaEstados.add(EstadosCargaEnum.CTMP);
        listaEstados.add(EstadosCargaEnum.RTMP);
        if (periodo == -1) {
            query = em.createNamedQuery("SriBitacoras.consultarPorTipoRuc");
        } else {
            query = em.createNamedQuery("SriBitacoras.consultarPorTipoRucPeriodo");
            query.setParameter(PERIODO, periodo);
        }
        query.setParameter(CODIGO_OPERATIVO, codigoOperativo);
        query.setParameter(ANIO_ANEXO, anioAnexo);
        query.setParameter("informante", identificacionInformante);
        query.setParameter("estados", listaEstados);
        resultados = query.getResultList();
        return resultados;
	}

	/**
     * <b> Consulta de campos de anexo por codigo secuencial de anexos anteriores <b>
     * 
     * @param secuencialStr
     *            : String
     * @return List<RigRegistroAnexoConsulta>
     */
	@Override
	public List<RigRegistroAnexoConsulta> consultarPorCodigoSecuencialAnexosAnteriores(String secuencialStr) {
		List<RigRegistroAnexoConsulta> resultados;
        List<EstadosCargaEnum> listaEstados = new ArrayList<EstadosCargaEnum>();
        listaEstados.add(EstadosCargaEnum.CDEF);
        listaEstados.add(EstadosCargaEnum.RDEF);
        listaEstados.add(EstadosCargaEnum.CTMP);
        listaEstados.add(EstadosCargaEnum.RTMP);
        Query query = em.createNamedQuery("SriBitacoras.buscarPorSecuencial");
        query.setParameter("secuencial", secuencialStr);
        query.setParameter("estados", listaEstados);
        resultados = query.getResultList();
        return resultados;
	}
}
