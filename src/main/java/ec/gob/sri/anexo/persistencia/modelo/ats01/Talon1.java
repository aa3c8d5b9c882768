/*
 * JAXB root element "talon" for the summary of the annex, built from a version attribute, a ruc
 * element and seven lists of item types. With field access, JAXB reads the fields directly, so the
 * declared field order sets the order of the XML elements and the getters play no part in
 * marshalling. Every list starts as an empty ArrayList, so callers can add items through the
 * getters without creating lists first. toXml hands the whole object to XmlUnmarshall.marshall.
 */
package ec.gob.sri.anexo.persistencia.modelo.ats01;

import ec.gob.sri.anexo.persistencia.utils.XmlUnmarshall;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 
 * Sri Anexo ingroup modelo
 * 
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlRootElement(name = "talon")
public class Talon1 extends TalonBase {

	/**
	 * serial version
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * XML elements
	 */
	@XmlAttribute
	private String version = "03_1";
	/**
	 * No initializer, so this stays null until setRuc is called; JAXB leaves a null, non-nillable
	 * element out of the output.
	 */
	@XmlElement
	private String ruc;

	@XmlElement
	private List<ComprasVentasTalonItem> compras = new ArrayList<ComprasVentasTalonItem>();
	@XmlElement
	private List<ComprasVentasTalonItem> ventas = new ArrayList<ComprasVentasTalonItem>();
	@XmlElement
	private List<ExportacionesTalonItem> exportaciones = new ArrayList<ExportacionesTalonItem>();
	@XmlElement
	private List<ComprobantesAnuladosTalonItem> comprobantesAnulados= new ArrayList<ComprobantesAnuladosTalonItem>();
	/**
	 * AirComprasTalonItem marks baseImpAir and valRetAir as XmlTransient, so those values are held
	 * on each item but never written into this list's XML.
	 */
	@XmlElement
	private List<AirComprasTalonItem> retencionesImpuestoRenta = new ArrayList<AirComprasTalonItem>();
	@XmlElement
	private List<RetencionesTalonItem> retencionesCompras = new ArrayList<RetencionesTalonItem>();
	@XmlElement
	private List<RetencionesTalonItem> retencionesVentas = new ArrayList<RetencionesTalonItem>();
	

	public List<RetencionesTalonItem> getRetencionesCompras() {
		return retencionesCompras;
	}

	/**
	 * This setter and the other list setters store the caller's list itself, so later changes to
	 * that list show up here; passing null makes the getter return null.
	 */
	public void setRetencionesCompras(
			List<RetencionesTalonItem> retencionesCompras) {
		this.retencionesCompras = retencionesCompras;
	}

	public List<ComprasVentasTalonItem> getCompras() {
		return compras;
	}

	public void setCompras(List<ComprasVentasTalonItem> compras) {
		this.compras = compras;
	}

	public List<ComprasVentasTalonItem> getVentas() {
		return ventas;
	}

	public void setVentas(List<ComprasVentasTalonItem> ventas) {
		this.ventas = ventas;
	}

	public List<ExportacionesTalonItem> getExportaciones() {
		return exportaciones;
	}

	public void setExportaciones(List<ExportacionesTalonItem> exportaciones) {
		this.exportaciones = exportaciones;
	}

	public List<AirComprasTalonItem> getRetencionesImpuestoRenta() {
		return retencionesImpuestoRenta;
	}

	public void setRetencionesImpuestoRenta(
			List<AirComprasTalonItem> retencionesImpuestoRenta) {
		this.retencionesImpuestoRenta = retencionesImpuestoRenta;
	}

	public String getRuc() {
		return ruc;
	}

	public void setRuc(String ruc) {
		this.ruc = ruc;
	}

	/**
	 * Overrides the base method, which only throws, so this class can be turned into XML.
	 */
	@Override
	public String toXml() throws Exception {
		return XmlUnmarshall.marshall(this);
	}

	public List<RetencionesTalonItem> getRetencionesVentas() {
		return retencionesVentas;
	}

	public void setRetencionesVentas(List<RetencionesTalonItem> retencionesVentas) {
		this.retencionesVentas = retencionesVentas;
	}

	public List<ComprobantesAnuladosTalonItem> getComprobantesAnulados() {
		return comprobantesAnulados;
	}

	public void setComprobantesAnulados(
			List<ComprobantesAnuladosTalonItem> comprobantesAnulados) {
		this.comprobantesAnulados = comprobantesAnulados;
	}
	
	

}
