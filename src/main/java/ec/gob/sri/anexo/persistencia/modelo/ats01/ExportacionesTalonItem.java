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
        propOrder = { "codigo", "transaccion", "nroRegistros", "valorFob",
                "valorFobComprobante" }, name = "exportacionesTalonItem")
public class ExportacionesTalonItem{


	// propOrder sets the child order, so any new mapped field must be listed there too. Integer
	// allows a null codigo despite required = true.
	@XmlElement(required = true)
	private Integer codigo;

	// When left null, this element is omitted from the XML.
	@XmlElement(required = false)
	private String transaccion;

	// This is stored as double, so a count of 3 marshals as 3.0, unlike the int counts in
	// RetencionesTalonItem.
	@XmlElement(required = true)
	private double nroRegistros;

	@XmlElement(required = true)
	private double valorFob;

	@XmlElement(required = true)
	private double valorFobComprobante;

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
	public double getNroRegistros() {
		return nroRegistros;
	}

	/**
	 * @param nroRegistros
	 *            the nroRegistros to set
	 */
	public void setNroRegistros(double nroRegistros) {
		this.nroRegistros = nroRegistros;
	}

	/**
	 * @return the valorFob
	 */
	public double getValorFob() {
		return valorFob;
	}

	/**
	 * @param valorFob
	 *            the valorFob to set
	 */
	public void setValorFob(double valorFob) {
		this.valorFob = valorFob;
	}

	/**
	 * @return the valorFobComprobante
	 */
	public double getValorFobComprobante() {
		return valorFobComprobante;
	}

	/**
	 * @param valorFobComprobante
	 *            the valorFobComprobante to set
	 */
	public void setValorFobComprobante(double valorFobComprobante) {
		this.valorFobComprobante = valorFobComprobante;
	}




}
