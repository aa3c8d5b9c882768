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
        propOrder = { "operacion", "conceptoRetencion", "nroRegistros",
                "valorRetenido" }, name = "retencionesTalonItem")
public class RetencionesTalonItem{


	// propOrder sets the element order. All four elements are marked required, yet the Strings can
	// still hold null, because required = true is not checked on assignment.
	@XmlElement(required = true)
	private String operacion;

	@XmlElement(required = true)
	private String conceptoRetencion;

	// This is an int, so counts print as whole numbers, unlike ComprasVentasTalonItem and
	// ExportacionesTalonItem.
	@XmlElement(required = true)
	private int nroRegistros;

	@XmlElement(required = true)
	private double valorRetenido;

	/**
	 * @return the operacion
	 */
	public String getOperacion() {
		return operacion;
	}

	/**
	 * @param operacion
	 *            the operacion to set
	 */
	public void setOperacion(String operacion) {
		this.operacion = operacion;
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




}
