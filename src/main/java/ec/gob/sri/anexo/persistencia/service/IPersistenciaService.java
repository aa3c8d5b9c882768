package ec.gob.sri.anexo.persistencia.service;

import ec.gob.sri.anexo.persistencia.enumeracion.EstadosCargaEnum;
import ec.gob.sri.anexo.persistencia.enumeracion.FasesAnexoEnum;
import ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexo;
import ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexoConsulta;
import ec.gob.sri.anexo.persistencia.modelo.anexold.RigBitacoraError;
import ec.gob.sri.anexo.persistencia.modelo.anexold.SriBitacoras;
import ec.gob.sri.anexo.persistencia.utils.DatosDescargaArchivo;

import java.util.List;

import javax.ejb.Local;

/**
 * Interfaz local de los servicios de persistencia de anexos
 * 
 */
@Local
public interface IPersistenciaService {

    Long consultarCodigoRegistroAnexo(String codigoOperativo, int periodo, int anioAnexo,
            String identificacionInformante, EstadosCargaEnum estadoCarga);

    String obtenerClasePersistenciaAnexo(String codigoOperativo);

    /**
     * Failures are reported through the boolean result rather than an exception.
     */
    boolean persistirAnexo(RigRegistroAnexo anexo);

    /**
     * Ids are passed as Strings. A call with no arguments passes an empty array.
     */
    List<RigRegistroAnexo> obtenerAnexos(String... idsAnexos);

    /**
     * The parameter named estado holds a phase, not a load state.
     */
    boolean modificarFaseAnexo(Long codigoAnexo, FasesAnexoEnum estado);

    boolean modificarEstadoCargaAnexo(Long codigoAnexo, EstadosCargaEnum estado);

    /**
     * Obtiene el MD5 del anexo
     */
    String obtenerMD5Anexo(Long codigoAnexo, String MD5AnexoActual);

    /**
     * Guarda el anexo
     */
    void guardarAnexo(RigRegistroAnexo anexo);

    /**
     * Obtiene la lista de ids de anexos de un servidor
     */
    List<String> obtenerListaIdAnexos(String nombreServidor, int numRegistros);

    List<Long> consultarPorHash(String cadenaHash, String identificacionInformante, int periodo);

    /**
     * Consulta si el anexo es una recarga, con todas las identificaciones del informante
     */
    boolean consultarRecarga(String codigoOperativo, String identificacionInformante,
            Integer periodo, Integer anioAnexo);

    /**
     * Consulta por tipo, ruc y periodo; sin filas, en los anexos anteriores
     */
    List<RigRegistroAnexoConsulta> consultarPorTipoRucPeriodo(String codigoOperativo, int periodo,
            int anioAnexo, String identificacionInformante);

    /**
     * Consulta de anexos por tipo, ruc y periodo
     */
    List<RigRegistroAnexoConsulta> consultarAnexosPorTipoRucPeriodo(String codigoOperativo,
            int periodo, int anioAnexo, String identificacionInformante);

    /**
     * Consulta de anexos por tipo, ruc y fase
     */
    List<RigRegistroAnexoConsulta> consultarAnexosPorTipoRucFase(String codigoOperativo,
            String identificacionInformante, FasesAnexoEnum fase);

    /**
     * Consulta por codigo secuencial
     */
    List<RigRegistroAnexoConsulta> consultarPorCodigoSecuencial(Long codigoAnexo);

    /**
     * Consulta de anexo por secuencial
     */
    List<RigRegistroAnexoConsulta> consultarAnexoPorSecuencial(Long codigoAnexo);

    /**
     * Campos de talon por tipo, ruc y periodo; sin filas, en los anexos anteriores
     */
    List<RigRegistroAnexoConsulta> consultarCamposTalonPorTipoRucPeriodo(String codigoOperativo,
            int periodo, int anioAnexo, String identificacionInformante);

    /**
     * Campos de talon por codigo secuencial
     */
    List<RigRegistroAnexoConsulta> consultarCamposTalonPorCodigoSecuencial(Long codigoAnexo);

    /**
     * Archivo del anexo por codigo
     */
    DatosDescargaArchivo consultarArchivoAnexo(Long codigoAnexo);

    /**
     * Returns the SriBitacoras record of a previous anexo.
     */
    SriBitacoras generarTalonCompletoAnexosOld(RigRegistroAnexoConsulta anexoSeleccionado);

    /**
     * Talon resumen completo en HTML
     */
    String generarTalonCompleto(Long codigoAnexo, String codigoOperativo);

    /**
     * numRegistro is Integer here but int in IPersistenciaDao. A null passed on to the DAO throws
     * NullPointerException when unboxed.
     */
    EstadosCargaEnum consultaEstadoCargaAnterior(String codigoOperativo,
            String identificacionInformante, Integer periodo, Integer anioAnexo,
            Integer numRegistro);

    /**
     * codigoAnexo is a primitive long and cannot be null.
     */
    String[] consultaIdYEstadoAnexoAnterior(String codigoOperativo,
            String identificacionInformante, Integer periodo, Integer anioAnexo, long codigoAnexo);

    /**
     * Modifica la prioridad del anexo
     */
    void modificarPrioridad(Long codigoAnexo, int prioridad);

    /**
     * Overload by String secuencial for previous anexos; the Long overload covers current ones.
     */
    List<RigRegistroAnexoConsulta> consultarCamposTalonPorCodigoSecuencial(String secuencialStr);

    /**
     * periodo is a String here but Integer in IPersistenciaDao.
     */
    List<RigBitacoraError> obtenerAnexosErroresAnteriores(String informante, String periodo);

    /**
     * Overload by String secuencial for previous anexos, which have no codigoAnexo.
     */
    List<RigRegistroAnexoConsulta> consultarPorCodigoSecuencial(String secuencialStr);

    /**
     * The selected row may be a previous anexo with a null codigoAnexo.
     */
    DatosDescargaArchivo consultarArchivoAnexo(RigRegistroAnexoConsulta seleccion);
}
