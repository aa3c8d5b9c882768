/*
 * Gives the tests one embedded EJB container over an in-memory H2 database, started lazily and
 * shared, plus plain JDBC helpers that read and write the same database outside the beans. Beans
 * are looked up by name under a global prefix, and the first lookup starts the container.
 * registrar builds a complete anexo record, persists it through the service and returns the code
 * the service assigned.
 */
package ec.gob.sri.anexo.persistencia;

import ec.gob.sri.anexo.persistencia.dao.service.IPersistenciaDao;
import ec.gob.sri.anexo.persistencia.enumeracion.EstadosCargaEnum;
import ec.gob.sri.anexo.persistencia.enumeracion.FasesAnexoEnum;
import ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexo;
import ec.gob.sri.anexo.persistencia.service.IPersistenciaService;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;

import javax.ejb.embeddable.EJBContainer;

/**
 * Contenedor EJB embebido, compartido por las pruebas, sobre una base H2 en memoria.
 */
final class Contenedor {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so
     * the short-lived JDBC connections below and the container see the same data.
     */
    static final String URL = "jdbc:h2:mem:rigprueba;DB_CLOSE_DELAY=-1" + Arranque.INICIO_ESQUEMA;
    private static final String RAIZ = "java:global/anexo/anexo-persistencia/";
    /**
     * Each of these tables is emptied before every test, in this order; a table left off this list
     * keeps its rows from one test to the next.
     */
    private static final String[] TABLAS = { "RIG.RIG_REGISTRO_ANEXO", "RIG.SRI_BITACORAS",
            "RIG.RIG_BITACORA_ERROR", "RIG.RIG_ANEXO_PERSISTENCIA", "RIG.SRI_PERIODOS",
            "RIG.SRI_OPERATIVOS", "PER.PER_IDENTIFICACION_PERSONA", "PER.PER_PERSONA" };

    private static EJBContainer contenedor;

    private Contenedor() {
    }

    /**
     * Synchronized so concurrent callers start a single container; nothing here closes it, so it
     * serves every test class in the same JVM.
     */
    private static synchronized Object buscar(String bean) throws Exception {
        if (contenedor == null) {
            contenedor = Arranque.iniciarContenedor(URL);
        }
        return contenedor.getContext().lookup(RAIZ + bean);
    }

    static IPersistenciaService servicio() throws Exception {
        return (IPersistenciaService) buscar("PersistenciaServiceImpl");
    }

    static IPersistenciaDao dao() throws Exception {
        return (IPersistenciaDao) buscar("PersistenciaDao");
    }

    /** Deja vacias las tablas del esquema. */
    static void limpiar() throws Exception {
        // The lookup result is discarded; the call only makes sure the container has started
        // before the first delete runs.
        buscar("PersistenciaDao");
        for (String tabla : TABLAS) {
            sql("DELETE FROM " + tabla);
        }
    }

    /** Ejecuta una sentencia con sus valores como parametros. */
    static void sql(String sentencia, Object... valores) throws Exception {
        try (Connection conexion = DriverManager.getConnection(URL, "sa", "");
                PreparedStatement ps = conexion.prepareStatement(sentencia)) {
            // JDBC parameters are 1-based, so value i fills placeholder i + 1.
            for (int i = 0; i < valores.length; i++) {
                ps.setObject(i + 1, valores[i]);
            }
            ps.executeUpdate();
        }
    }

    /** Primer valor de una consulta. */
    static Object valor(String consulta, Object... valores) throws Exception {
        try (Connection conexion = DriverManager.getConnection(URL, "sa", "");
                PreparedStatement ps = conexion.prepareStatement(consulta)) {
            for (int i = 0; i < valores.length; i++) {
                ps.setObject(i + 1, valores[i]);
            }
            ResultSet rs = ps.executeQuery();
            // Only the first column of the first row is read; a query with no rows gives null.
            return rs.next() ? rs.getObject(1) : null;
        }
    }

    static Timestamp fecha(String fecha) {
        return Timestamp.valueOf(fecha);
    }

    /** Registra un anexo por el servicio y devuelve su codigo. */
    static Long registrar(String codigoOperativo, String informante, int anio, int periodo,
            EstadosCargaEnum estado, FasesAnexoEnum fase, String fechaCarga) throws Exception {
        RigRegistroAnexo anexo = new RigRegistroAnexo();
        anexo.setCodigoOperativo(codigoOperativo);
        anexo.setIdentificacionInformante(informante);
        anexo.setCodigoTipoIdentificacion("R");
        anexo.setAnioAnexo(anio);
        anexo.setPeriodo(periodo);
        anexo.setEstadoCarga(estado);
        anexo.setFaseAnexo(fase);
        anexo.setFechaCarga(fecha(fechaCarga));
        // The hash is built from informant and period, e.g. md5-1790011223001-1 for period 1, so
        // tests can predict it; the file content embeds the load date, which download tests read
        // back.
        anexo.setMd5Anexo("md5-" + informante + "-" + periodo);
        anexo.setArchivoAnexo(("anexo " + fechaCarga).getBytes("UTF-8"));
        // The code is read from the entity after persistirAnexo returns, so the service must set
        // it; a false result stops the test setup at once instead of leaving a null code.
        if (!servicio().persistirAnexo(anexo)) {
            throw new IllegalStateException("no se registro el anexo");
        }
        return anexo.getCodigoAnexo();
    }
}
