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
        propOrder = { "codigo", "transaccion", "nroRegistros", 
                "baseImponible", "baseImpGrav", "baseNoGraIva", "montoIva" }, name = "comprasVentasTalonItem")
public class ComprasVentasTalonItem{


	// propOrder sets the child order, so a new mapped field must be added there too. Integer,
	// unlike int, lets codigo be null, and required = true does not stop that.
	@XmlElement(required = true)
	private Integer codigo;

	// When left null, this element is omitted from the XML.
	@XmlElement(required = false)
	private String transaccion;

	// This is stored as double, so a count of 3 marshals as 3.0.
	@XmlElement(required = true)
	private double nroRegistros;

	@XmlElement(required = true)
	private double baseImponible;

	// Primitive doubles are always written, as 0.0 when unset.
	@XmlElement(required = true)
	private double baseImpGrav;

	@XmlElement(required = true)
	private double baseNoGraIva;

	// Nothing here ties montoIva to the bases above. Any relation among the amounts is left to
	// whoever fills the item.
	@XmlElement(required = true)
	private double montoIva;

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
	 * @return the baseImponible
	 */
	public double getBaseImponible() {
		return baseImponible;
	}

	/**
	 * @param baseImponible
	 *            the baseImponible to set
	 */
	public void setBaseImponible(double baseImponible) {
		this.baseImponible = baseImponible;
	}

	/**
	 * @return the baseImpGrav
	 */
	public double getBaseImpGrav() {
		return baseImpGrav;
	}

	/**
	 * @param baseImpGrav
	 *            the baseImpGrav to set
	 */
	public void setBaseImpGrav(double baseImpGrav) {
		this.baseImpGrav = baseImpGrav;
	}

	/**
	 * @return the baseNoGraIva
	 */
	public double getBaseNoGraIva() {
		return baseNoGraIva;
	}

	/**
	 * @param baseNoGraIva
	 *            the baseNoGraIva to set
	 */
	public void setBaseNoGraIva(double baseNoGraIva) {
		this.baseNoGraIva = baseNoGraIva;
	}

	/**
	 * @return the montoIva
	 */
	public double getMontoIva() {
		return montoIva;
	}

	/**
	 * @param montoIva
	 *            the montoIva to set
	 */
	public void setMontoIva(double montoIva) {
		this.montoIva = montoIva;
	}

}
