package ec.gob.sri.anexo.persistencia;

import ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexoConsulta;
import ec.gob.sri.anexo.persistencia.service.IPersistenciaService;

import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;

/**
 * <b> Arranque del modulo en un contenedor EJB embebido <b>
 * <p>
 * Lista los anexos de un tipo, periodo, anio e identificacion:
 * Arranque codigoOperativo periodo anio identificacion. La base de datos H2 se toma de la
 * propiedad rig.url (por omision, una en memoria con el esquema).
 * </p>
 * 
 */
public final class Arranque {

    /**
     * Carga los esquemas RIG y del registro de personas y deja RIG como esquema por omision.
     */
    public static final String INICIO_ESQUEMA = ";INIT=RUNSCRIPT FROM 'classpath:rig-esquema.sql'"
            + "\\;RUNSCRIPT FROM 'classpath:persona-esquema.sql'\\;SET SCHEMA RIG";

    /**
     * Holds only static members and is never instantiated.
     */
    private Arranque() {
    }

    /**
     * @param url
     *            : String, url JDBC de la base H2
     * @return contenedor con el modulo desplegado sobre java:/RigDS
     */
    public static EJBContainer iniciarContenedor(String url) {
        // The java:/RigDS key declares the data source as an embedded container resource. The
        // JdbcDriver and JdbcUrl keys configure that same resource, so all three keys must share
        // the prefix.
        Properties propiedades = new Properties();
        propiedades.put("java:/RigDS", "new://Resource?type=DataSource");
        propiedades.put("java:/RigDS.JdbcDriver", "org.h2.Driver");
        propiedades.put("java:/RigDS.JdbcUrl", url);
        // The application name "anexo" is the first segment of the java:global/anexo/... name
        // looked up in main, so both must change together.
        propiedades.put(EJBContainer.APP_NAME, "anexo");
        return EJBContainer.createEJBContainer(propiedades);
    }

    public static void main(String[] args) throws Exception {
        // In H2, DB_CLOSE_DELAY=-1 keeps the in-memory database alive while the JVM runs. Without
        // it, the schema loaded by INIT would be lost once the last connection closed.
        String url = System.getProperty("rig.url", "jdbc:h2:mem:rig;DB_CLOSE_DELAY=-1" + INICIO_ESQUEMA);
        EJBContainer contenedor = iniciarContenedor(url);
        try {
            IPersistenciaService servicio = (IPersistenciaService) contenedor.getContext().lookup(
                    "java:global/anexo/anexo-persistencia/PersistenciaServiceImpl");
            // Needs four arguments: operative code, period, year and identification. Fewer
            // arguments throw ArrayIndexOutOfBoundsException, and a non-numeric period or year
            // throws NumberFormatException.
            for (RigRegistroAnexoConsulta fila : servicio.consultarPorTipoRucPeriodo(args[0],
                    Integer.parseInt(args[1]), Integer.parseInt(args[2]), args[3])) {
                System.out.println(fila);
            }
        } finally {
            // The container is closed in finally, so it shuts down even when the lookup or the
            // query fails.
            contenedor.close();
        }
    }
}
