/*
 * Maps RIG.RIG_ANEXO_PERSISTENCIA, which pairs each five-character operative code with the name of
 * the class that persists anexos of that type; both fields are read-only from Java.
 */
package ec.gob.sri.anexo.persistencia.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * <b> Tipo de anexo y la clase que implementa su persistencia <b>
 * 
 */
@Entity
@Table(name = "RIG_ANEXO_PERSISTENCIA", schema = "RIG")
public class RigAnexoPersistencia implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "CODIGO_OPERATIVO", length = 5)
    private String codigoOperativo;

    /**
     * Not nullable, so every registered code must carry a class name of up to 200 characters.
     */
    @Column(name = "CLASE_IMPL_PERSISTENCIA", nullable = false, length = 200)
    private String claseImplPersistencia;

    public String getCodigoOperativo() {
        return codigoOperativo;
    }

    public String getClaseImplPersistencia() {
        return claseImplPersistencia;
    }
}
