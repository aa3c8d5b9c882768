/*
 * Stand-in (stubs/): bean of the persona registry's person service, answering from the rows of
 * PER_IDENTIFICACION_PERSONA and PER_PERSONA. Deployed as "ServicioPersonaBean/local".
 */
package ec.gov.sri.persona.servicio;

import ec.gov.sri.persona.modelo.PerPersona;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless(name = "ServicioPersonaBean")
public class ServicioPersonaBean implements ServicioPersona {

    @PersistenceContext
    EntityManager em;

    @Override
    public PerPersona obtenerPersonaPorIdentificacion(String identificacion) {
        List<PerPersona> personas = em.createQuery(
                "SELECT i.persona FROM PerIdentificacionPersona i WHERE i.identificacion = :identificacion",
                PerPersona.class).setParameter("identificacion", identificacion).getResultList();
        return personas.isEmpty() ? null : personas.get(0);
    }
}
