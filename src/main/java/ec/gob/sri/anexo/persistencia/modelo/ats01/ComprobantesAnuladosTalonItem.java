package ec.gob.sri.anexo.persistencia.modelo.ats01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Sri Anexo
 * ingroup modelo
 *
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(
        propOrder = { "codigo", "transaccion", "nroRegistros" }, name = "comprobantesAnuladosTalonItem")
public class ComprobantesAnuladosTalonItem{


	// propOrder must list every mapped field, so renaming a field requires the same change there.
	// required=true only marks the element in a generated schema and is not checked on
	// marshalling.
	@XmlElement(required = true)
	private Integer codigo;

	// Optional element; a null value is omitted.
	@XmlElement(required = false)
	private String transaccion;

	// A primitive int is always written, as 0 when unset.
	@XmlElement(required = true)
	private int nroRegistros;

	/**
	 * @return the codigo
	 */
	public Integer getCodigo() {
		return codigo;
	}

	/**
	 * @param codigo
	 *            the codigo to set
	 */
	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	/**
	 * @return the transaccion
	 */
	public String getTransaccion() {
		return transaccion;
	}

	/**
	 * @param transaccion
	 *            the transaccion to set
	 */
	public void setTransaccion(String transaccion) {
		this.transaccion = transaccion;
	}

	/**
	 * @return the nroRegistros
	 */
	public int getNroRegistros() {
		return nroRegistros;
	}

	/**
	 * @param nroRegistros
	 *            the nroRegistros to set
	 */
	public void setNroRegistros(int nroRegistros) {
		this.nroRegistros = nroRegistros;
	}

}
