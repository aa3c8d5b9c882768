/*
 * Inherits every field from RetencionIvaAbstract and declares only its own serialVersionUID.
 */
package ec.gob.sri.anexo.persistencia.modelo.at;

public class RetencionIvaVentas extends RetencionIvaAbstract {
	private static final long serialVersionUID = -1868927196126046587L;

}
