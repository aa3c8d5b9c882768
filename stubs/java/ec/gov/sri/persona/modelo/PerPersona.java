/*
 * Stand-in (stubs/): a person of the persona registry, another system. It keeps real rows in
 * PER.PER_PERSONA (stubs/resources/persona-esquema.sql).
 */
package ec.gov.sri.persona.modelo;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * JPA entity mapping one PER_PERSONA row; its identifications load eagerly through the persona
 * field of PerIdentificacionPersona.
 */
@Entity
@Table(name = "PER_PERSONA", schema = "PER")
public class PerPersona implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "CODIGO_PERSONA")
    private Long codigoPersona;

    @Column(name = "NOMBRE_COMPLETO")
    private String nombreCompleto;

    @OneToMany(mappedBy = "persona", fetch = FetchType.EAGER)
    private List<PerIdentificacionPersona> identificaciones;

    public String getNombreCompleto() {
        return nombreCompleto;
    }

    public List<PerIdentificacionPersona> getIdentificaciones() {
        return identificaciones;
    }
}
