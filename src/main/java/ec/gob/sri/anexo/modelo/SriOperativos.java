/*
 * Maps one row of RIG.SRI_OPERATIVOS, keyed by the five-character operative code, so AnexoDao can
 * find a type with em.find and read its description, the only field exposed.
 */
package ec.gob.sri.anexo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Tipo de anexo (operativo) y su descripcion.
 */
@Entity
@Table(name = "SRI_OPERATIVOS", schema = "RIG")
public class SriOperativos implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "CODIGO_OPERATIVO", nullable = false, length = 5)
    private String codigoOperativo;

    @Column(name = "DESCRIPCION", length = 200)
    private String descripcion;

    public String getDescripcion() {
        return descripcion;
    }
}
