package ec.gob.sri.anexo.persistencia.properties;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * <b> Lectura de archivos de propiedades del classpath <b>
 * 
 */
public final class PropertiesUtil {

    private static final Logger log = Logger.getLogger(PropertiesUtil.class);

    private PropertiesUtil() {
    }

    /**
     * <b> Carga un archivo de propiedades del classpath <b>
     * 
     * @param fileName
     *            : String
     * @return Properties, null cuando el archivo no existe o no se puede leer
     */
    public static Properties obtenerPropiedades(String fileName) {
        Properties propiedades = new Properties();
        // Classloader resource names take no leading "/". Try-with-resources accepts a null stream
        // and closes it only when it was opened.
        try (InputStream entrada = PropertiesUtil.class.getClassLoader().getResourceAsStream(fileName)) {
            // A missing file gives null, not empty Properties, so callers must check for null.
            if (entrada == null) {
                return null;
            }
            // Properties.load reads the stream as ISO 8859-1.
            propiedades.load(entrada);
        } catch (IOException e) {
            log.error("Error al leer " + fileName, e);
            // A read error also gives null, so callers cannot tell it apart from a missing file.
            return null;
        }
        return propiedades;
    }
}
