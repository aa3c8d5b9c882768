package ec.gob.sri.anexo.persistencia.modelo.ats01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Sri Anexo
 * ingroup modelo
 *
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(
        propOrder = { "codigo", "porcentajeAir", "conceptoRetencion",
                "nroRegistros", "baseImponible", "valorRetenido",
                "baseImponibleResta", "valorRetenidoResta", }, name = "airComprasTalonItem")
public class AirComprasTalonItem{


	// propOrder fixes the child element order. Every field not marked @XmlTransient must be listed
	// there, or JAXB rejects the class.
	@XmlElement(required = true)
	private String codigo;

	// As a primitive this is never null, so it is always written, as 0.0 when unset, even though
	// required = false.
	@XmlElement(required = false)
	private double porcentajeAir;

	// When left null, this element is omitted from the XML.
	@XmlElement(required = false)
	private String conceptoRetencion;

	// This is an int, so the count prints without a decimal part, unlike the double counts in
	// ComprasVentasTalonItem and ExportacionesTalonItem.
	@XmlElement(required = true)
	private int nroRegistros;

	@XmlElement(required = true)
	private double baseImponible;

	@XmlElement(required = true)
	private double valorRetenido;

	@XmlElement(required = true)
	private double baseImponibleResta;

	@XmlElement(required = true)
	private double valorRetenidoResta;
	
	// These two fields are transient: they are kept in memory only and never marshalled, which is
	// why they are absent from propOrder.
	@XmlTransient
	private double baseImpAir;
	@XmlTransient
	private double valRetAir;

	/**
	 * @return the codigo
	 */
	public String getCodigo() {
		return codigo;
	}

	/**
	 * @param codigo
	 *            the codigo to set
	 */
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	/**
	 * @return the porcentajeAir
	 */
	public double getPorcentajeAir() {
		return porcentajeAir;
	}

	/**
	 * @param porcentajeAir
	 *            the porcentajeAir to set
	 */
	public void setPorcentajeAir(double porcentajeAir) {
		this.porcentajeAir = porcentajeAir;
	}

	/**
	 * @return the conceptoRetencion
	 */
	public String getConceptoRetencion() {
		return conceptoRetencion;
	}

	/**
	 * @param conceptoRetencion
	 *            the conceptoRetencion to set
	 */
	public void setConceptoRetencion(String conceptoRetencion) {
		this.conceptoRetencion = conceptoRetencion;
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
	 * @return the valorRetenido
	 */
	public double getValorRetenido() {
		return valorRetenido;
	}

	/**
	 * @param valorRetenido
	 *            the valorRetenido to set
	 */
	public void setValorRetenido(double valorRetenido) {
		this.valorRetenido = valorRetenido;
	}

	/**
	 * @return the baseImponibleResta
	 */
	public double getBaseImponibleResta() {
		return baseImponibleResta;
	}

	/**
	 * @param baseImponibleResta
	 *            the baseImponibleResta to set
	 */
	public void setBaseImponibleResta(double baseImponibleResta) {
		this.baseImponibleResta = baseImponibleResta;
	}

	/**
	 * @return the valorRetenidoResta
	 */
	public double getValorRetenidoResta() {
		return valorRetenidoResta;
	}

	/**
	 * @param valorRetenidoResta
	 *            the valorRetenidoResta to set
	 */
	public void setValorRetenidoResta(double valorRetenidoResta) {
		this.valorRetenidoResta = valorRetenidoResta;
	}

	// These accessors touch only the transient pair, so they have no effect on the marshalled
	// output.
	public double getBaseImpAir() {
		return baseImpAir;
	}

	public double getValRetAir() {
		return valRetAir;
	}

	public void setBaseImpAir(double baseImpAir) {
		this.baseImpAir = baseImpAir;
	}

	public void setValRetAir(double valRetAir) {
		this.valRetAir = valRetAir;
	}




}
