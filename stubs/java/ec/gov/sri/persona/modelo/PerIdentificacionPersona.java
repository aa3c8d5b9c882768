/*
 * Stand-in (stubs/): one identification (RUC, cedula, passport) of a person of the persona
 * registry, another system. It keeps real rows in PER.PER_IDENTIFICACION_PERSONA.
 */
package ec.gov.sri.persona.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "PER_IDENTIFICACION_PERSONA", schema = "PER")
public class PerIdentificacionPersona implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "IDENTIFICACION")
    private String identificacion;

    @Column(name = "CODIGO_TIPO_IDENTIFICACION")
    private String codigoTipoIdentificacion;

    @ManyToOne
    @JoinColumn(name = "CODIGO_PERSONA")
    private PerPersona persona;

    public String getIdentificacion() {
        return identificacion;
    }
}
