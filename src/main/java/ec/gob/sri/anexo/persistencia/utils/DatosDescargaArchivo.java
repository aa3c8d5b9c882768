package ec.gob.sri.anexo.persistencia.utils;

import java.io.InputStream;

/**
 * <b> Datos de un archivo de anexo para su descarga <b>
 * 
 */
public class DatosDescargaArchivo {

    /**
     * atributo archivo
     */
    private final InputStream archivo;

    /**
     * atributo codigoOperativo
     */
    private final String codigoOperativo;

    /**
     * atributo codigo: codigo del anexo o secuencial de un anexo anterior
     */
    private final String codigo;

    /**
     * @param archivo
     *            : InputStream, null cuando no hay archivo
     * @param codigoOperativo
     *            : String
     * @param codigo
     *            : String
     */
    public DatosDescargaArchivo(InputStream archivo, String codigoOperativo, String codigo) {
        // The stream is stored as given and never read here; whoever receives it consumes it, and
        // it is null when there is no file.
        this.archivo = archivo;
        this.codigoOperativo = codigoOperativo;
        this.codigo = codigo;
    }

    public InputStream getArchivo() {
        return archivo;
    }

    public String getCodigoOperativo() {
        return codigoOperativo;
    }

    /**
     * Holds either the annex code or the sequential of an earlier annex, such as "SEC-001", so
     * callers must not parse it as a number.
     */
    public String getCodigo() {
        return codigo;
    }
}
