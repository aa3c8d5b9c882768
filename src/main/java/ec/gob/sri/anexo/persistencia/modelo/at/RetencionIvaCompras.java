/*
 * Adds no fields or methods; only its own serialVersionUID distinguishes its serialized form.
 */
package ec.gob.sri.anexo.persistencia.modelo.at;

public class RetencionIvaCompras extends RetencionIvaAbstract {
	private static final long serialVersionUID = 2459626236284877242L;

}
