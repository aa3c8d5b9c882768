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
        propOrder = { "nroRegistros",
                "valorRetBienes","valorRetServicios","valRetServ100" }, name = "retencionesTalonItemTmp")
public class RetencionesTalonItemTmp{


	// Output order follows propOrder, not the order of the getters below. A new mapped field must
	// be added to propOrder too.
	@XmlElement(required = true)
	private int nroRegistros;
	
	@XmlElement(required = true)
	private double valorRetBienes;
	
	@XmlElement(required = true)
	private double valorRetServicios;
	
	// All four values are primitives, so each is always written, as 0.0 or 0 when unset.
	@XmlElement(required = true)
	private double valRetServ100;

	
	
	/**
	 * @return the valorRetBienes
	 */
	public double getValorRetBienes() {
		// With field access, the element names come from the field names, so valRetServ100 appears
		// in the XML spelled exactly as declared.
		return valorRetBienes;
	}

	/**
	 * @param valorRetBienes the valorRetBienes to set
	 */
	public void setValorRetBienes(double valorRetBienes) {
		this.valorRetBienes = valorRetBienes;
	}

	/**
	 * @return the valorRetServicios
	 */
	public double getValorRetServicios() {
		return valorRetServicios;
	}

	/**
	 * @param valorRetServicios the valorRetServicios to set
	 */
	public void setValorRetServicios(double valorRetServicios) {
		this.valorRetServicios = valorRetServicios;
	}

	/**
	 * @return the valRetServ100
	 */
	public double getValRetServ100() {
		return valRetServ100;
	}

	/**
	 * @param valRetServ100 the valRetServ100 to set
	 */
	public void setValRetServ100(double valRetServ100) {
		this.valRetServ100 = valRetServ100;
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
