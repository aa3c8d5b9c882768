package ec.gob.sri.anexo.persona.service;

import java.util.List;

import javax.ejb.Local;

/**
 * <b> Interfaz local del servicio de personas <b>
 * 
 */
@Local
public interface IPersonaService {

    /**
     * <b> Obtiene todas las identificaciones de la persona que tiene la identificacion dada <b>
     * 
     * @param identificacion
     *            : String
     * @return List<String>
     */
    List<String> obtenerIdentificacionesPersona(String identificacion);
}
