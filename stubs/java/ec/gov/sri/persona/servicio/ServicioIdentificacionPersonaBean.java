/*
 * Stand-in (stubs/): bean of the persona registry's identification service, answering from the
 * rows of PER_IDENTIFICACION_PERSONA. Deployed as "ServicioIdentificacionPersonaBean/local".
 */
package ec.gov.sri.persona.servicio;

import ec.gov.sri.persona.modelo.PerIdentificacionPersona;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless bean that queries identifications by number and type code, returning the first match
 * or null when none exists.
 */
@Stateless(name = "ServicioIdentificacionPersonaBean")
public class ServicioIdentificacionPersonaBean implements ServicioIdentificacionPersona {

    @PersistenceContext
    EntityManager em;

    @Override
    public PerIdentificacionPersona obtenerPorIdentificacion(String identificacion,
            String codigoTipoIdentificacion) {
        List<PerIdentificacionPersona> encontradas = em.createQuery(
                "SELECT i FROM PerIdentificacionPersona i WHERE i.identificacion = :identificacion"
                        + " AND i.codigoTipoIdentificacion = :tipo", PerIdentificacionPersona.class)
                .setParameter("identificacion", identificacion)
                .setParameter("tipo", codigoTipoIdentificacion).getResultList();
        return encontradas.isEmpty() ? null : encontradas.get(0);
    }
}
