/*
 * Lists every identification the person registry holds for the owner of a given identification, so
 * callers can look someone up under all of their identifications. It asks the injected registry
 * bean for the person and copies each identification into a new list. If no person is found, the
 * list holds just the given identification.
 */
package ec.gob.sri.anexo.persona.impl;

import ec.gob.sri.anexo.persona.service.IPersonaService;
import ec.gov.sri.persona.modelo.PerIdentificacionPersona;
import ec.gov.sri.persona.modelo.PerPersona;
import ec.gov.sri.persona.servicio.ServicioPersona;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.jboss.ejb3.annotation.LocalBinding;

/**
 * Implementacion local del servicio de personas, sobre el registro de personas
 * 
 */
@Stateless
@LocalBinding(jndiBinding = "PersonaServiceLocal")
public class PersonaServiceImpl implements IPersonaService {

	@EJB(mappedName = "ServicioPersonaBean/local")
	private ServicioPersona servicioPersona;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> obtenerIdentificacionesPersona(String identificacion) {
		List<String> identificaciones = new ArrayList<String>();
		PerPersona persona = servicioPersona.obtenerPersonaPorIdentificacion(identificacion);
		// Sin persona en el registro, la identificacion dada es la unica conocida
		if (persona == null) {
			identificaciones.add(identificacion);
			return identificaciones;
		}
		// The given identification appears in the result only if the person's own list contains
		// it, and the order follows that list.
		for (PerIdentificacionPersona identificacionPersona : persona.getIdentificaciones()) {
			identificaciones.add(identificacionPersona.getIdentificacion());
		}
		return identificaciones;
	}
}
