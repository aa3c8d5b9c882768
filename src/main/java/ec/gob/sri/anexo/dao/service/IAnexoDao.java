package ec.gob.sri.anexo.dao.service;

import javax.ejb.Local;

/**
 * <b> Interfaz local del Dao de tipos de anexo <b>
 * 
 */
@Local
public interface IAnexoDao {

    /**
     * <b> Consulta la descripcion del tipo de anexo <b>
     * 
     * @param codigoOperativo
     *            : String
     * @return String, null cuando el tipo no existe
     */
    String consultarDescTipoAnexo(String codigoOperativo);
}
