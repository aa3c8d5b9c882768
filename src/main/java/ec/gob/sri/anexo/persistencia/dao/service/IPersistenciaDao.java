/*
 * Declares the local data-access contract for anexo registrations: lookups and updates of
 * RigRegistroAnexo by its code, searches by operative type, informant identification, period,
 * year, phase or content hash, storage of the talon file, and reads of earlier loads returned as
 * SriBitacoras or RigBitacoraError. Search results come back as RigRegistroAnexoConsulta rows,
 * bare codes or load states rather than entities. Only guardarArchivoTalon and actualizar declare
 * the checked PersistenciaException, so they are the only ones whose callers must handle it.
 */
package ec.gob.sri.anexo.persistencia.dao.service;

import ec.gob.sri.anexo.persistencia.enumeracion.EstadosCargaEnum;
import ec.gob.sri.anexo.persistencia.enumeracion.FasesAnexoEnum;
import ec.gob.sri.anexo.persistencia.excepcion.PersistenciaException;
import ec.gob.sri.anexo.persistencia.modelo.RigAnexoPersistencia;
import ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexo;
import ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexoConsulta;
import ec.gob.sri.anexo.persistencia.modelo.anexold.RigBitacoraError;
import ec.gob.sri.anexo.persistencia.modelo.anexold.SriBitacoras;
import ec.gob.sri.anexo.persistencia.modelo.anexold.SriBitacorasPK;

import java.util.List;

import javax.ejb.Local;

/**
 * <b> Interfaz local del Dao de Registro de Anexo <b>
 * <p>
 * IPersistenciaDao
 * </p>
 * 
 */
@Local
public interface IPersistenciaDao {

    /**
     * Returns the entity itself, whereas the search methods below hand back
     * RigRegistroAnexoConsulta rows, which hold no file contents.
     */
    RigRegistroAnexo consultarPorCodigoAnexo(Long codigoAnexo);

    void modificarFaseAnexo(Long codigoAnexo, FasesAnexoEnum fase);

    /**
     * Accepts any Object instead of a specific entity type, so the compiler does not restrict what
     * callers pass.
     */
    void persistir(Object entidad);

    List<RigAnexoPersistencia> listarTiposAnexos();

    String obtenerClasePersistenciaAnexo(String codigoOperativo);

    void modificarEstadoCarga(Long codigoAnexo, EstadosCargaEnum estado);

    Long consultarCodigoRegistroAnexo(String codigoOperativo, int periodo, int anioAnexo,
            String identificacionInformante, EstadosCargaEnum estadoCarga);

    List<Long> consultarPorHash(String cadenaHash, String identificacionInformante, int periodo);

    /**
     * The two consultarRecarga overloads differ only in taking one informant identification or a
     * list of them, so several identifications can be checked in one call.
     */
    boolean consultarRecarga(String codigoOperativo, String identificacionInformante,
            Integer periodo, Integer anioAnexo);

    boolean consultarRecarga(String codigoOperativo, List<String> listaIdentificacionesInformante,
            Integer periodo, Integer anioAnexo);

    List<RigRegistroAnexoConsulta> consultarPorTipoRucPeriodo(String codigoOperativo, int periodo,
            int anioAnexo, String identificacionInformante);

    List<RigRegistroAnexoConsulta> consultarAnexosPorTipoRucPeriodo(String codigoOperativo,
            int periodo, int anioAnexo, String identificacionInformante);

    List<RigRegistroAnexoConsulta> consultarAnexosPorTipoRucFase(String codigoOperativo,
            String identificacionInformante, FasesAnexoEnum fase);

    List<RigRegistroAnexoConsulta> consultarPorCodigoSecuencial(Long codigoAnexo);

    List<RigRegistroAnexoConsulta> consultarAnexoPorSecuencial(Long codigoAnexo);

    List<RigRegistroAnexoConsulta> consultarCamposTalonPorTipoRucPeriodo(String codigoOperativo,
            int periodo, int anioAnexo, String identificacionInformante);

    List<RigRegistroAnexoConsulta> consultarCamposTalonPorCodigoSecuencial(Long codigoAnexo);

    RigRegistroAnexoConsulta consultarAnexoCamposTalonPorCodigoSecuencial(Long codigoAnexo);

    String consultarArchivoTalon(Long codigoAnexo);

    /**
     * codigoAnexo is a primitive long here, unlike the Long codes elsewhere, so it can never be
     * null; the result packs a code and a load state into a String array.
     */
    String[] consultaIdYEstadoAnexoAnterior(String codigoOperativo,
            String identificacionInformante, Integer periodo, Integer anioAnexo, long codigoAnexo);

    String[] consultaIdYEstadoAnexoAnteriorLista(String codigoOperativo,
            List<String> listaIdentificacionInformante, Integer periodo, Integer anioAnexo,
            long codigoAnexo);

    /**
     * numRegistro is an int here, while the service method of the same name takes an Integer.
     */
    EstadosCargaEnum consultaEstadoCargaAnterior(String codigoOperativo,
            String identificacionInformante, Integer periodo, Integer anioAnexo, int numRegistro);

    boolean consultaCargaSustitutiva(String codigoOperativo, String identificacionInformante,
            Integer periodo, Integer anioAnexo);

    void guardarArchivoTalon(Long codigoAnexo, String archivoTalon) throws PersistenciaException;

    boolean actualizar(RigRegistroAnexo anexo) throws PersistenciaException;

    void modificarPrioridad(Long codigoAnexo, int prioridad);

    List<RigRegistroAnexoConsulta> consultarCamposTalonPorTipoRucPeriodoAnteriores(
            String codigoOperativo, int periodo, int anioAnexo, String identificacionInformante);

    /**
     * Earlier-load lookups take the sequential as a String, while current-load lookups take the
     * Long codigoAnexo; RigRegistroAnexoConsulta keeps these apart in its secuencial and
     * codigoAnexo fields.
     */
    List<RigRegistroAnexoConsulta> consultarCamposTalonPorCodigoSecuencialAnexosAnteriores(
            String secuencialStr);

    SriBitacoras consultarAnexoAnteriorporId(SriBitacorasPK pk, boolean exitosos);

    List<RigBitacoraError> obtenerAnexosErroresAnteriores(String informante, Integer periodo);

    List<RigRegistroAnexoConsulta> consultarPorTipoRucPeriodoAnexosAnteriores(
            String codigoOperativo, int periodo, int anioAnexo, String identificacionInformante);

    List<RigRegistroAnexoConsulta> consultarPorCodigoSecuencialAnexosAnteriores(
            String secuencialStr);
}
