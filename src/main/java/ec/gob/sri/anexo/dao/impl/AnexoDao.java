package ec.gob.sri.anexo.dao.impl;

import ec.gob.sri.anexo.dao.service.IAnexoDao;
import ec.gob.sri.anexo.modelo.SriOperativos;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.jboss.ejb3.annotation.LocalBinding;

/**
 * <b> Dao para acceder a la tabla de tipos de anexo (SRI_OPERATIVOS) <b>
 * 
 */
@Stateless
@LocalBinding(jndiBinding = "AnexoDaoLocal")
public class AnexoDao implements IAnexoDao {

    /**
     * atributo em
     */
    @PersistenceContext
    EntityManager em;

    @Override
    public String consultarDescTipoAnexo(String codigoOperativo) {
        // find looks the row up by its primary key. An unknown code gives null instead of an
        // exception, and a null code makes find throw IllegalArgumentException.
        SriOperativos operativo = em.find(SriOperativos.class, codigoOperativo);
        // Returns null both when the type is missing and when its description column is empty.
        return operativo == null ? null : operativo.getDescripcion();
    }
}
