/*
 * Stateless EJB that fronts the annex persistence DAO and renders annex receipts (talon). Most
 * public methods pass their arguments to a private twin that validates them and calls
 * IPersistenciaDao. The public method then turns PersistenciaException or
 * PersistenciaRuntimeException into a logged error and a default result: false, null, 0L or an
 * empty list. Several queries first search current records and then a second DAO query over
 * earlier ("Anteriores") records, when the first result is empty or the sequential is not numeric.
 * Receipts come either from talon XML parsed by version, or from a header template in a properties
 * file joined with the stored talon body.
 */
package ec.gob.sri.anexo.persistencia.impl;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import ec.gob.sri.anexo.dao.service.IAnexoDao;
import ec.gob.sri.anexo.persistencia.dao.service.IPersistenciaDao;
import ec.gob.sri.anexo.persistencia.enumeracion.EstadosCargaEnum;
import ec.gob.sri.anexo.persistencia.enumeracion.FasesAnexoEnum;
import ec.gob.sri.anexo.persistencia.excepcion.PersistenciaException;
import ec.gob.sri.anexo.persistencia.excepcion.PersistenciaRuntimeException;
import ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexo;
import ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexoConsulta;
import ec.gob.sri.anexo.persistencia.modelo.anexold.RigBitacoraError;
import ec.gob.sri.anexo.persistencia.modelo.anexold.SriBitacoras;
import ec.gob.sri.anexo.persistencia.modelo.anexold.SriBitacorasPK;
import ec.gob.sri.anexo.persistencia.modelo.at.DetalleCompras;
import ec.gob.sri.anexo.persistencia.modelo.at.DetalleExportacion;
import ec.gob.sri.anexo.persistencia.modelo.at.DetalleFideicomisos;
import ec.gob.sri.anexo.persistencia.modelo.at.DetalleImportacion;
import ec.gob.sri.anexo.persistencia.modelo.at.DetalleRetencionRenta;
import ec.gob.sri.anexo.persistencia.modelo.at.DetalleTarjetaCredito;
import ec.gob.sri.anexo.persistencia.modelo.at.DetalleVentas;
import ec.gob.sri.anexo.persistencia.modelo.at.Talon;
import ec.gob.sri.anexo.persistencia.modelo.ats01.Talon1;
import ec.gob.sri.anexo.persistencia.modelo.ats02.Talon2;
import ec.gob.sri.anexo.persistencia.properties.PropertiesUtil;
import ec.gob.sri.anexo.persistencia.service.IPersistenciaService;
import ec.gob.sri.anexo.persistencia.utils.DatosDescargaArchivo;
import ec.gob.sri.anexo.persistencia.utils.XmlUnmarshall;
import ec.gob.sri.anexo.persona.service.IPersonaService;
import ec.gov.sri.persona.modelo.PerIdentificacionPersona;
import ec.gov.sri.persona.modelo.PerPersona;
import ec.gov.sri.persona.servicio.ServicioIdentificacionPersona;
import ec.gov.sri.persona.servicio.ServicioPersona;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.jboss.ejb3.annotation.LocalBinding;
import org.xml.sax.InputSource;

/**
 * Implementacion local de los servicios de persistencia de anexos
 * 
 */
@Stateless
@LocalBinding(jndiBinding = "PersistenciaServiceLocal")
public class PersistenciaServiceImpl implements IPersistenciaService {

	private static final Logger log = Logger
			.getLogger(PersistenciaServiceImpl.class);

	/**
	 * DAO behind every read and write in this class; the only other data sources are anexoDao and
	 * the person services.
	 */
	@EJB
	IPersistenciaDao pDao;
	/**
	 * Used only by generarTalonCompleto, to resolve the informant's identification together with
	 * its identification type.
	 */
	@EJB(mappedName = "ServicioIdentificacionPersonaBean/local")
	private ServicioIdentificacionPersona servicioIdentificacionPersona;
	/**
	 * Supplies the informant's full name for the #RAZON_SOCIAL# placeholder in
	 * generarTalonCompleto.
	 */
	@EJB(mappedName = "ServicioPersonaBean/local")
	private ServicioPersona servicioPersona;
	/**
	 * Dao de anexos
	 */
	@EJB
	IAnexoDao anexoDao;
	/**
	 * Servicio de persona
	 */
	@EJB(mappedName="PersonaServiceLocal")
	IPersonaService servicioPersonaWrapper;

	/*
	 * Constantes
	 */
	private static final String CODIGO_OPERATIVO_NULL = " Codigo Operativo no debe ser null:";

	public void persistir(boolean esRecarga, Long codigoAnexo,
			int codigoCabecera, String codigoOperativo, String servidor,
			double valorCapacidadModificarServidor) {

	}

	@Override
	public Long consultarCodigoRegistroAnexo(String codigoOperativo,
			int periodo, int anioAnexo, String identificacionInformante,
			EstadosCargaEnum estadoCarga) {
		// Stays 0L when validation fails or either exception type is thrown, so callers get 0
		// instead of an exception.
		Long codigoAnexo = 0L;
		try {
			codigoAnexo = this.consultarCodigoAnexo(codigoOperativo, periodo,
					anioAnexo, identificacionInformante, estadoCarga);
		} catch (PersistenciaException e) {
			log.error("Error en obtener Codigo Registro Anexo:"
					+ codigoOperativo, e);
		} catch (PersistenciaRuntimeException e) {
			log.error("Error en runtime en obtener Codigo Registro Anexo:"
					+ codigoOperativo, e);
		}
		return codigoAnexo;

	}

	/**
	 * Period 0 is accepted but a negative one is not, and the year must be at least 1. Null
	 * operative code, informant or load state are rejected, and since the message appends the
	 * offending value, it ends in "null".
	 */
	private Long consultarCodigoAnexo(String codigoOperativo, int periodo,
			int anioAnexo, String identificacionInformante,
			EstadosCargaEnum estadoCarga) throws PersistenciaException {
		if (codigoOperativo == null) {
			throw new PersistenciaException(CODIGO_OPERATIVO_NULL
					+ codigoOperativo);
		}
		// A null Integer periodo cannot reach this point because the parameter is a primitive int.
		if (periodo < 0) {
			throw new PersistenciaException(" Valor de Periodo invalido:"
					+ periodo);
		}
		if (anioAnexo <= 0) {
			throw new PersistenciaException("Anio Anexo invalido:" + anioAnexo);
		}
		if (identificacionInformante == null) {
			throw new PersistenciaException(
					" Identificacion Informanteno no debe ser null:"
							+ identificacionInformante);
		}
		if (estadoCarga == null) {
			throw new PersistenciaException(" Estado Carga no debe ser null:"
					+ estadoCarga);
		}
		return pDao.consultarCodigoRegistroAnexo(codigoOperativo, periodo,
				anioAnexo, identificacionInformante, estadoCarga);
	}

	@Override
	public String obtenerClasePersistenciaAnexo(String codigoOperativo) {
		// Returns null whenever validation fails or the DAO throws one of the two caught exception
		// types.
		String claseImpl = null;
		try {
			claseImpl = obtenerClasePersistencia(codigoOperativo);
		} catch (PersistenciaException e) {
			log.error(
					"Error en obtener clase de Impl. para Persistencia en Anexo tipo:"
							+ codigoOperativo, e);
		} catch (PersistenciaRuntimeException e) {
			log.error(
					"Error en runtime en obtener clase de Impl. para Persistencia en Anexo tipo:"
							+ codigoOperativo, e);
		}
		return claseImpl;
	}

	private String obtenerClasePersistencia(String codigoOperativo)
			throws PersistenciaException {
		if (codigoOperativo == null) {
			throw new PersistenciaException(CODIGO_OPERATIVO_NULL
					+ codigoOperativo);
		}

		return pDao.obtenerClasePersistenciaAnexo(codigoOperativo);
	}

	@Override
	public boolean persistirAnexo(RigRegistroAnexo anexo) {
		// True only if pDao.persistir returns normally; runtime exceptions other than
		// PersistenciaRuntimeException are not caught and propagate.
		boolean respuesta = false;
		try {
			this.persistir(anexo);
			respuesta = true;
		} catch (PersistenciaException e) {
			log.error("Error en Carga de nuevo anexo:", e);
		} catch (PersistenciaRuntimeException e) {
			log.error("Error en runtime en Carga de nuevo anexo:", e);
		}
		return respuesta;
	}

	private void persistir(RigRegistroAnexo anexo) throws PersistenciaException {
		if (anexo == null) {
			throw new PersistenciaException(
					" Objeto de Anexo a cargar no debe ser null:" + anexo);
		}
		pDao.persistir(anexo);
	}

	@Override
	public List<RigRegistroAnexo> obtenerAnexos(String... idsAnexos) {
		// On a caught failure the caller receives this empty list rather than a partial result.
		List<RigRegistroAnexo> listaAnexos = new ArrayList<RigRegistroAnexo>();
		try {
			listaAnexos = obtenerListaAnexos(idsAnexos);
		} catch (PersistenciaException e) {
			log.error("Error al obtener anexos por Id --->" + idsAnexos, e);
		} catch (PersistenciaRuntimeException e) {
			log.error("Error en Runtime al obtener anexos por Id --->", e);
		}

		return listaAnexos;
	}

	private List<RigRegistroAnexo> obtenerListaAnexos(String... idsAnexos)
			throws PersistenciaException {
		// Keeps the order of the given ids and leaves out those that are not numeric and those
		// with no stored record; ("12", "x", "34") with no row for 34 yields just record 12.
		List<RigRegistroAnexo> listaAnexos = new ArrayList<RigRegistroAnexo>();

		for (String idAnexo : idsAnexos) {
			RigRegistroAnexo anexo = null;
			try {
				// new Long throws NumberFormatException for non-numeric text or null, so only that
				// id is logged and skipped and the loop goes on.
				anexo = pDao.consultarPorCodigoAnexo(new Long(idAnexo));
				if (anexo != null) {
					listaAnexos.add(anexo);
				}
			} catch (NumberFormatException nfe) {
				log.error(
						"Error en valor de codigo de anexo, debe ser numerico --->",
						nfe);
			}
		}

		return listaAnexos;

	}

	@Override
	public boolean modificarFaseAnexo(Long codigoAnexo, FasesAnexoEnum estado) {
		// True only when modificarFase ends without throwing.
		boolean respuesta = false;
		try {
			this.modificarFase(codigoAnexo, estado);
			respuesta = true;
		} catch (PersistenciaException e) {
			log.error(
					"Error en modificacion de Fase de anexo:" + codigoAnexo, e);
		} catch (PersistenciaRuntimeException e) {
			log.error(
					"Error en runtime en modificacion de Fase de anexo:"
							+ codigoAnexo, e);
		}
		return respuesta;
	}

	@Override
	public boolean modificarEstadoCargaAnexo(Long codigoAnexo,
			EstadosCargaEnum estado) {
		// Same pattern as modificarFaseAnexo, applied to the load state instead of the phase.
		boolean respuesta = false;
		try {
			this.modificarEstadoCarga(codigoAnexo, estado);
			respuesta = true;
		} catch (PersistenciaException e) {
			log.error("Error en modificacion de Estado Carga de anexo:"
					+ codigoAnexo, e);
		} catch (PersistenciaRuntimeException e) {
			log.error("Error en runtime en modificacion de Estado Carga de anexo:"
					+ codigoAnexo, e);
		}
		return respuesta;

	}

	private void modificarFase(Long codigoAnexo, FasesAnexoEnum estado)
			throws PersistenciaException {
		// Zero and negative codes are rejected; the code is unboxed here, so a null code throws
		// NullPointerException, which the public wrapper does not catch. The phase value itself is
		// passed through unchecked.
		if (codigoAnexo <= 0L) {
			throw new PersistenciaException(
					" Codigo de anexo debe ser > 0:" + codigoAnexo);
		}
		pDao.modificarFaseAnexo(codigoAnexo, estado);
	}

	private void modificarEstadoCarga(Long codigoAnexo, EstadosCargaEnum estado)
			throws PersistenciaException {
		// Same code check as modificarFase; the load state is not checked for null.
		if (codigoAnexo <= 0L) {
			throw new PersistenciaException(
					" Codigo de anexo debe ser > 0:" + codigoAnexo);
		}
		pDao.modificarEstadoCarga(codigoAnexo, estado);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String obtenerMD5Anexo(Long codigoAnexo, String MD5AnexoActual) {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void guardarAnexo(RigRegistroAnexo anexo) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> obtenerListaIdAnexos(String nombreServidor,
			int numRegistros) {
		return null;
	}

	@Override
	public List<Long> consultarPorHash(String cadenaHash,
			String identificacionInformante, int periodo) {
		// Delegates with no validation and no exception handling, so DAO errors reach the caller.
		return pDao.consultarPorHash(cadenaHash, identificacionInformante,
				periodo);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean consultarRecarga(String codigoOperativo,
			String identificacionInformante, Integer periodo, Integer anioAnexo) {
		// se obtienen todas las identificaciones de la persona
		List<String> listaIdentificaciones = servicioPersonaWrapper
				.obtenerIdentificacionesPersona(identificacionInformante);
		// The DAO receives every identification of the person, so a reload is detected even if the
		// earlier filing used another of them.
		return pDao.consultarRecarga(codigoOperativo, listaIdentificaciones,
				periodo, anioAnexo);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<RigRegistroAnexoConsulta> consultarPorTipoRucPeriodo(
			String codigoOperativo, int periodo, int anioAnexo,
			String identificacionInformante) {
		// The current-records query is tried first.
		List<RigRegistroAnexoConsulta> resultado = pDao
				.consultarPorTipoRucPeriodo(codigoOperativo, periodo, anioAnexo,
						identificacionInformante);
		// A null or empty result switches to the query over earlier annexes with the same filters;
		// its result is returned even if it is also empty.
		if (resultado == null || resultado.isEmpty()) {
			log.info("==>consultarPorTipoRucPeriodoAnexosAnteriores");
			resultado = pDao.consultarPorTipoRucPeriodoAnexosAnteriores(
					codigoOperativo, periodo, anioAnexo,
					identificacionInformante);
		}
		return resultado;
	}
    
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<RigRegistroAnexoConsulta> consultarAnexosPorTipoRucPeriodo(
			String codigoOperativo, int periodo, int anioAnexo,
			String identificacionInformante) {
		// Direct delegation, with no fallback to earlier annexes.
		return pDao.consultarAnexosPorTipoRucPeriodo(codigoOperativo, periodo,
				anioAnexo, identificacionInformante);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<RigRegistroAnexoConsulta> consultarAnexosPorTipoRucFase(
			String codigoOperativo, String identificacionInformante,
			FasesAnexoEnum fase) {
		// Direct delegation; the phase filter is passed as given.
		return pDao.consultarAnexosPorTipoRucFase(codigoOperativo,
				identificacionInformante, fase);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<RigRegistroAnexoConsulta> consultarPorCodigoSecuencial(
			Long codigoAnexo) {
		// The lookup is by Long sequential only; the String overload below also covers earlier
		// annexes.
		List<RigRegistroAnexoConsulta> resultado = pDao
				.consultarPorCodigoSecuencial(codigoAnexo);
		return resultado;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<RigRegistroAnexoConsulta> consultarAnexoPorSecuencial(
			Long codigoAnexo) {
		return pDao.consultarAnexoPorSecuencial(codigoAnexo);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<RigRegistroAnexoConsulta> consultarCamposTalonPorTipoRucPeriodo(
			String codigoOperativo, int periodo, int anioAnexo,
			String identificacionInformante) {
        // Receipt fields are read from current records first.
        List<RigRegistroAnexoConsulta> retorno = pDao.consultarCamposTalonPorTipoRucPeriodo(codigoOperativo,
				periodo, anioAnexo, identificacionInformante);
		// The fallback is taken only on an empty list, so this relies on the DAO returning a list
		// rather than null.
		if (retorno.isEmpty()) {
			log.info("-->>consultarCamposTalonPorTipoRucPeriodoAnteriores");
			retorno = pDao.consultarCamposTalonPorTipoRucPeriodoAnteriores(codigoOperativo,
					periodo, anioAnexo, identificacionInformante);
		}
		return retorno;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<RigRegistroAnexoConsulta> consultarCamposTalonPorCodigoSecuencial(
			Long codigoAnexo) {
		return pDao.consultarCamposTalonPorCodigoSecuencial(codigoAnexo);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public DatosDescargaArchivo consultarArchivoAnexo(Long codigoAnexo) {
		InputStream archivoAnexo = null;
		// The record is dereferenced at once, so this overload expects the code to exist; the
		// overload taking a selection checks for null instead.
		RigRegistroAnexo anexo = pDao.consultarPorCodigoAnexo(codigoAnexo);
		byte[] datosArchivo = anexo.getArchivoAnexo();
		// A missing or zero-length file leaves the stream null, and DatosDescargaArchivo is still
		// built, with the operative code and the code as text.
		if(datosArchivo!=null&&datosArchivo.length>0){
		archivoAnexo = new ByteArrayInputStream(datosArchivo);
		}
		return new DatosDescargaArchivo(archivoAnexo,anexo.getCodigoOperativo(),anexo.getCodigoAnexo().toString());
	}
	
	
	/**
	 * Genera el talon completo
	 * 
	 * @param anexoSeleccionado
	 * @return
	 */
	@Override
	public SriBitacoras generarTalonCompletoAnexosOld(RigRegistroAnexoConsulta anexoSeleccionado){
		//1. Consultar la bitacora
		SriBitacorasPK pk = new SriBitacorasPK(anexoSeleccionado.getCodigoOperativo(), anexoSeleccionado.getIdentificacionInformante(), anexoSeleccionado.getAnioAnexo(), anexoSeleccionado.getPeriodo(),anexoSeleccionado.getFechaPresentacion());
		// The flag passed here is true, while the download path passes false for the same key
		// type. Keep each call's flag when touching either method.
		SriBitacoras anexoConsulta = pDao.consultarAnexoAnteriorporId(pk, true);
		// Returns null when no log row matches the composite key.
		if(anexoConsulta!=null){
			Object talon = null;
			// The stored talon bytes are decoded with the platform default charset.
			String xml = new String(anexoConsulta.getTalon());
			String versionTalon = this.verificarTalonAntiguo(xml); 
			
			// An empty version means an old-format talon, covering a missing version attribute,
			// unreadable XML or null text.
			boolean esTalonAntiguo = versionTalon.length()==0;
			if(esTalonAntiguo){
				// Old talons are read with XStream into the Talon model.
				talon = this.xmlToTalon(xml);
			}else{
				try{
					// Any exception from unmarshalling is printed and swallowed, leaving talon
					// null; an unknown version also gives null.
					talon = this.generarTalon(versionTalon,xml);
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The parsed talon, or null, is attached to the log row that is returned.
			anexoConsulta.setTalonPagina(talon);
			return anexoConsulta;
		}
		return null;
	}
	
	/**
	 * Regresa el talon generado con respecto a la version del talon
	 * @param version
	 * @param xml
	 * @return
	 * @throws Exception 
	 */
	private Object generarTalon(String version,String xml) throws Exception{
		// Exact string match on the version attribute: "03_1" maps to Talon1, "03_2" maps to
		// Talon2, and anything else returns null without parsing.
		if("03_1".equals(version)){
			return XmlUnmarshall.unmarshall(xml, Talon1.class);
		}else if("03_2".equals(version)){
			return XmlUnmarshall.unmarshall(xml, Talon2.class);
		}else{
			return null;
		}
	}
	
	/**
	 * metodo que convierte xml a objeto Talon
	 * @param xml
	 */
	public Talon xmlToTalon(String xml) {
		XStream xstream = new XStream(new DomDriver());
		// setupDefaultSecurity blocks deserialization by default; the wildcard ending in ".**"
		// then allows only classes in Talon's package and its subpackages.
		XStream.setupDefaultSecurity(xstream);
		xstream.allowTypesByWildcard(new String[] {
				Talon.class.getPackage().getName() + ".**" });
		// The aliases map the XML element names to the model classes, so the root element must be
		// talon for the cast below to hold.
		xstream.alias("talon", Talon.class);
		xstream.alias("detalleCompras", DetalleCompras.class);
		xstream.alias("detalleVentas", DetalleVentas.class);
		xstream.alias("detalleImportacion", DetalleImportacion.class);
		xstream.alias("detalleExportacion", DetalleExportacion.class);
		xstream.alias("detalleTarjetaCredito", DetalleTarjetaCredito.class);
		xstream.alias("detalleFideicomisos", DetalleFideicomisos.class);
		xstream.alias("detalleRetencionRenta", DetalleRetencionRenta.class);
		return (Talon) xstream.fromXML(xml);
	}
	
	/**
	 * retorna un String con la version de un xml
	 * 1) Si no tiene version (cadena vacia) es un talon antiguo
	 * @param xml
	 * @return
	 */
	private String verificarTalonAntiguo(String xml){
		if (log.isDebugEnabled()) {
			log.debug("Verificando la version del talon");
		}
		// Default result for null input or for any failure below.
		String strVersion = "";
		if(xml == null){
			return strVersion;
		}
		XPathFactory factory = XPathFactory.newInstance();
		XPath xPath = factory.newXPath();
		InputSource inputSource = null;
		try {
			// Selects the version attribute of the root talon element; XPath yields an empty
			// string when the attribute is absent, so <talon version="03_2"> gives "03_2" and a
			// bare <talon> gives "".
			XPathExpression xPathExpression = xPath.compile("/talon/@version");
			Reader reader = new StringReader(xml);
			inputSource = new InputSource(reader);
			strVersion = xPathExpression
					.evaluate(inputSource);
			if (log.isDebugEnabled()) {
				log.debug("   resultado: " + strVersion);
			}
		} catch (Throwable e) {
			// Any parse or evaluation error, including Errors, is treated as an old talon by
			// returning the empty string.
			strVersion = "";
		}
		return strVersion;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String generarTalonCompleto(Long codigoAnexo, String codigoOperativo) {
		Properties datosTalon = null;
		String descripcionAnexo = null;
		String plantillaCabeceraTalon = null;
		PerPersona persona = null;
		StringBuilder talonCompleto = new StringBuilder();
		SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		boolean sustitutiva = false;
		
		// When no record is found, every step is skipped and an empty string is returned.
		RigRegistroAnexoConsulta anexoConsulta = pDao.consultarAnexoCamposTalonPorCodigoSecuencial(codigoAnexo);
		if(anexoConsulta != null){
			// The record's own operative code replaces the parameter, so the value passed in is
			// used only when nothing is found (and then only to be ignored).
			codigoOperativo = anexoConsulta.getCodigoOperativo();
			//1.- obtenemos la plantilla del talon resumen para el codigo operativo.
			datosTalon = PropertiesUtil.obtenerPropiedades(codigoOperativo+"_talonResumen.properties");
			// The template stays null when the properties file or its rtf.cabeceraTalonResumen key
			// is missing; the file name is the code plus "_talonResumen.properties", e.g.
			// ABC_talonResumen.properties.
			if(datosTalon != null){
				plantillaCabeceraTalon = datosTalon.getProperty("rtf.cabeceraTalonResumen");
			}
			
			// Formats the filing date as day/month/year with 24-hour time; a null filing date
			// would make format throw.
			String fechaFormateada = formatoFecha.format(anexoConsulta.getFechaPresentacion());
			//2.- consultamos la descripcion del anexo
			descripcionAnexo = anexoDao.consultarDescTipoAnexo(anexoConsulta.getCodigoOperativo());
			//3.- consultamos los datos de la persona informante.
			PerIdentificacionPersona identificacionPersona = servicioIdentificacionPersona.obtenerPorIdentificacion(anexoConsulta.getIdentificacionInformante(), anexoConsulta.getCodigoTipoIdentificacion());
			// The person is looked up only when the identification is known; otherwise
			// #RAZON_SOCIAL# is left in the header unreplaced.
			if(identificacionPersona != null){
				persona = servicioPersona.obtenerPersonaPorIdentificacion(identificacionPersona.getIdentificacion());
			}
			//4.- consultamos el cuerpo del talon resumen
			String archivoTalon = pDao.consultarArchivoTalon(anexoConsulta.getCodigoAnexo());
			
			// The substitute-filing check runs only for the CDEF load state; every other state
			// prints a blank in place of #SUSTITUTIVA#.
			if(anexoConsulta.getEstadoCarga() != null && anexoConsulta.getEstadoCarga().equals(EstadosCargaEnum.CDEF)){
				sustitutiva = pDao.consultaCargaSustitutiva(anexoConsulta.getCodigoOperativo(),anexoConsulta.getIdentificacionInformante(), anexoConsulta.getPeriodo(), anexoConsulta.getAnioAnexo());
			}
			
			String anio = Integer.toString(anexoConsulta.getAnioAnexo());			
			String periodo = Integer.toString(anexoConsulta.getPeriodo());
			
			if(plantillaCabeceraTalon != null){
			    // String.replace swaps every occurrence of each placeholder, and each step works
			    // on the result of the previous one.
			    plantillaCabeceraTalon = plantillaCabeceraTalon.replace("#DESCRIPCION_ANEXO#", descripcionAnexo);
                plantillaCabeceraTalon = plantillaCabeceraTalon.replace("#NUM_INDENTIFICACION#", anexoConsulta.getIdentificacionInformante());
                plantillaCabeceraTalon = plantillaCabeceraTalon.replace("#ANIO#", anio);
                if(persona != null){
                    plantillaCabeceraTalon = plantillaCabeceraTalon.replace("#RAZON_SOCIAL#", persona.getNombreCompleto());
                }
                plantillaCabeceraTalon = plantillaCabeceraTalon.replace("#DESC_MES#", anexoConsulta.getDescripcionPeriodo());
                plantillaCabeceraTalon = plantillaCabeceraTalon.replace("#FECHA#", fechaFormateada);
                plantillaCabeceraTalon = plantillaCabeceraTalon.replace("#PERIODO#", periodo);
                // The load state is dereferenced here without the null check used above.
                plantillaCabeceraTalon = plantillaCabeceraTalon.replace("#ESTADO#", anexoConsulta.getEstadoCarga().getDescripcion());
                // The placeholder becomes "SUSTITUTIVA" or a single space, so it never remains in
                // the output.
                if(sustitutiva){
                    plantillaCabeceraTalon = plantillaCabeceraTalon.replace("#SUSTITUTIVA#", "SUSTITUTIVA");
                }else{
                    plantillaCabeceraTalon = plantillaCabeceraTalon.replace("#SUSTITUTIVA#", " ");
                }
                plantillaCabeceraTalon = plantillaCabeceraTalon.replace("#CODIGO_ANEXO#", anexoConsulta.getCodigoAnexo().toString());
			}
			
			//se construye la plantilla con nombre de clase css
			talonCompleto.append("<div class='"+anexoConsulta.getCodigoOperativo().toLowerCase()+"'>");
			// Header, then talon body, then the closing div; StringBuilder.append of a null String
			// adds the text null, so a missing template or body appears as that word.
			talonCompleto.append(plantillaCabeceraTalon);
			talonCompleto.append(archivoTalon);
			talonCompleto.append("</div>");
		}
		// The full receipt is logged only at debug level; when no record was found this is the
		// empty string.
		if (log.isDebugEnabled()) {
		log.debug("===================Talon generado========================");
		log.debug(talonCompleto.toString());
		}
		return talonCompleto.toString();
	}
	
	@Override
	public EstadosCargaEnum consultaEstadoCargaAnterior(String codigoOperativo,
			String identificacionInformante, Integer periodo, Integer anioAnexo, Integer numRegistro) {
		// Returns null on validation failure or a caught exception, so null cannot be told apart
		// from no earlier state.
		EstadosCargaEnum estadoCargaAnterior = null;
		try {
			estadoCargaAnterior = consultaEstadoCarga(codigoOperativo,
					identificacionInformante, periodo, anioAnexo, numRegistro);
		} catch (PersistenciaException e) {
			log.error("Error en obtener Estado de carga anterior:"
					+ codigoOperativo, e);
		} catch (PersistenciaRuntimeException e) {
			log.error("Error en runtime en obtener Estado Carga anterior:"
					+ codigoOperativo, e);
		}
		return estadoCargaAnterior;
	}

	/**
	 * Same checks as consultarCodigoAnexo but without the load state; numRegistro is not checked,
	 * and null Integer periodo or anioAnexo fail on unboxing with NullPointerException.
	 */
	private EstadosCargaEnum consultaEstadoCarga(String codigoOperativo,
			String identificacionInformante, Integer periodo, Integer anioAnexo, Integer numRegistro) throws PersistenciaException {
		if (codigoOperativo == null) {
			throw new PersistenciaException(CODIGO_OPERATIVO_NULL
					+ codigoOperativo);
		}
		if (periodo < 0) {
			throw new PersistenciaException(" Valor de Periodo invalido:"
					+ periodo);
		}
		if (anioAnexo <= 0) {
			throw new PersistenciaException("Anio Anexo invalido:" + anioAnexo);
		}
		if (identificacionInformante == null) {
			throw new PersistenciaException(
					" Identificacion Informante no debe ser null:"
							+ identificacionInformante);
		}
		return pDao.consultaEstadoCargaAnterior(codigoOperativo,
				identificacionInformante, periodo, anioAnexo, numRegistro);
	}
	
	@Override
	public String[] consultaIdYEstadoAnexoAnterior(String codigoOperativo,
			String identificacionInformante, Integer periodo, Integer anioAnexo, long codigoAnexo) {
		// Stays null when validation fails or one of the caught exceptions is thrown.
		String[] idYEstadoAnexoAnterior = null;
		// se obtienen todas las identificaciones de la persona
		List<String> listaIdentificaciones = servicioPersonaWrapper
				.obtenerIdentificacionesPersona(identificacionInformante);

		// The identification lookup runs before this try, so its failures propagate instead of
		// being logged.
		try {
			idYEstadoAnexoAnterior = consultaIdYEstado(codigoOperativo,
					listaIdentificaciones, periodo, anioAnexo, codigoAnexo);
			
		} catch (PersistenciaException e) {
			log.error("Error en obtener en obtener Id Y Estado de Anexo anterior:"
					+ codigoOperativo, e);
		} catch (PersistenciaRuntimeException e) {
			log.error("Error en runtime al obtener Id Y Estado de Anexo anterior:"
					+ codigoOperativo, e);			
		}
		return idYEstadoAnexoAnterior;
	}
	
	private String[] consultaIdYEstado(String codigoOperativo,
			List<String> listaIdentificacionInformante, Integer periodo,
			Integer anioAnexo, long codigoAnexo) throws PersistenciaException {
		if (codigoOperativo == null) {
			throw new PersistenciaException(CODIGO_OPERATIVO_NULL
					+ codigoOperativo);
		}
		if (periodo < 0) {
			throw new PersistenciaException(" Valor de Periodo invalido:"
					+ periodo);
		}
		if (anioAnexo <= 0) {
			throw new PersistenciaException(" Anio Anexo invalido:" + anioAnexo);
		}
		// A null or empty list is rejected, so an informant with no known identifications makes
		// the public method return null.
		if (listaIdentificacionInformante == null
				|| listaIdentificacionInformante.isEmpty()) {
			throw new PersistenciaException(
					" La lista de Identificaciones del Informante no debe ser null:"
							+ listaIdentificacionInformante);
		}
		return pDao.consultaIdYEstadoAnexoAnteriorLista(codigoOperativo,
				listaIdentificacionInformante, periodo, anioAnexo, codigoAnexo);
	}
	
	/**
     * {@inheritDoc}
     */
    @Override
    public void modificarPrioridad(Long codigoAnexo, int prioridad) {
        // Throws a plain RuntimeException, unlike the other validators; the priority value itself
        // is not range-checked.
        if (codigoAnexo <= 0L) {
            throw new RuntimeException(
                    "modificarPrioridad() --> Prioridad de anexo debe ser > 0:"
                            + codigoAnexo + ", Prioridad:" + prioridad);
        }
        pDao.modificarPrioridad(codigoAnexo, prioridad);
    }

	@Override
	public List<RigRegistroAnexoConsulta> consultarCamposTalonPorCodigoSecuencial(String secuencialStr) {
		List<RigRegistroAnexoConsulta> retorno;
		try {
		    // A numeric string such as "00123" becomes 123 and is searched among current records.
		    Long secuencial = new Long(secuencialStr);
		    retorno = pDao.consultarCamposTalonPorCodigoSecuencial(secuencial);
		    return retorno;
		}
		catch(NumberFormatException e) {
            // Logged at error level only as a trace of which path was taken.
            log.error("--->>consultarCamposTalonPorCodigoSecuencialAnexosAnteriores");
			retorno = pDao.consultarCamposTalonPorCodigoSecuencialAnexosAnteriores(secuencialStr);
			return retorno;
        }
	}

	@Override
	public List<RigBitacoraError> obtenerAnexosErroresAnteriores(String informante, String periodo) {
	    // Integer.valueOf throws NumberFormatException for non-numeric text, and nothing here
	    // catches it.
	    Integer period = Integer.valueOf(periodo);
	    return pDao.obtenerAnexosErroresAnteriores(informante, period);
	}
	
	@Override
	public List<RigRegistroAnexoConsulta> consultarPorCodigoSecuencial(String secuencialStr) {
		// Same numeric-or-earlier split as the String overload of
		// consultarCamposTalonPorCodigoSecuencial.
		List<RigRegistroAnexoConsulta> retorno;
		try {
		    Long secuencial = new Long(secuencialStr);
		    retorno = pDao.consultarPorCodigoSecuencial(secuencial);
		    return retorno;
		}
		catch(NumberFormatException e) {
            log.error("--->>consultarPorCodigoSecuencialAnexosAnteriores");
			retorno = pDao.consultarPorCodigoSecuencialAnexosAnteriores(secuencialStr);
			return retorno;
        }
	}

	@Override
	public DatosDescargaArchivo consultarArchivoAnexo(RigRegistroAnexoConsulta seleccion) {
		InputStream archivoAnexo = null;
		DatosDescargaArchivo result = null;
      log.info("==>Seleccionado:"+seleccion.toString());
		// A selection with no sequential comes from the earlier-annex log, keyed by operative
		// code, informant, year, period and filing date.
		if(seleccion.getCodigoAnexo()==null){//Si no tiene secuencial busca en anteriores
			SriBitacorasPK pk = new SriBitacorasPK(seleccion.getCodigoOperativo(),
              seleccion.getIdentificacionInformante(), seleccion.getAnioAnexo(), seleccion.getPeriodo(), seleccion.getFechaPresentacion());
			// Returns null when either source has no matching row; a missing or empty file only
			// leaves the stream null.
			SriBitacoras bitacora = pDao.consultarAnexoAnteriorporId(pk, false);
			if(bitacora==null){
				return null;
			}
			byte[] datosArchivo = bitacora.getArchivoZip();
			if(datosArchivo!=null&&datosArchivo.length>0){
				archivoAnexo = new ByteArrayInputStream(datosArchivo);
			}
			// For log rows the file is the stored zip and the identifier is the log sequential
			// rather than an annex code.
			result=new DatosDescargaArchivo(archivoAnexo,bitacora.getSriBitacorasPK().getCodigoOperativo(),bitacora.getSecuencial());
		}else{
		  // Current records are looked up by code, and the code's text becomes the file
		  // identifier.
		  RigRegistroAnexo anexo = pDao.consultarPorCodigoAnexo(seleccion.getCodigoAnexo());
			if(anexo==null){
				return null;
			}
			byte[] datosArchivo = anexo.getArchivoAnexo();
			if(datosArchivo!=null&&datosArchivo.length>0){
				archivoAnexo = new ByteArrayInputStream(datosArchivo);
			}
			result= new DatosDescargaArchivo(archivoAnexo,anexo.getCodigoOperativo(),anexo.getCodigoAnexo().toString());
		}
		return result;
	}
}
