/*
 * Stand-in (stubs/): the persona registry's person service, another system.
 */
package ec.gov.sri.persona.servicio;

import ec.gov.sri.persona.modelo.PerPersona;

import javax.ejb.Local;

@Local
public interface ServicioPersona {

    /** The person who holds the identification, or null. */
    PerPersona obtenerPersonaPorIdentificacion(String identificacion);
}
