/*
 * Stand-in (stubs/): the persona registry's identification service, another system.
 */
package ec.gov.sri.persona.servicio;

import ec.gov.sri.persona.modelo.PerIdentificacionPersona;

import javax.ejb.Local;

@Local
public interface ServicioIdentificacionPersona {

    /** The identification of that number and type, or null. */
    PerIdentificacionPersona obtenerPorIdentificacion(String identificacion,
            String codigoTipoIdentificacion);
}
