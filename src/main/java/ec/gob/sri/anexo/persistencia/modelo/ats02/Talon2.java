/*
 * Defines the JAXB root element talon for version 03_2, marshalled by field so each list becomes a
 * run of repeated elements. Every list starts empty and its getter returns it directly, so callers
 * fill the talon by adding to the returned lists, as no setters exist. The version attribute is
 * fixed by its initializer.
 */
package ec.gob.sri.anexo.persistencia.modelo.ats02;

import ec.gob.sri.anexo.persistencia.modelo.ats01.AirComprasTalonItem;
import ec.gob.sri.anexo.persistencia.modelo.ats01.ComprasVentasTalonItem;
import ec.gob.sri.anexo.persistencia.modelo.ats01.ComprobantesAnuladosTalonItem;
import ec.gob.sri.anexo.persistencia.modelo.ats01.ExportacionesTalonItem;
import ec.gob.sri.anexo.persistencia.modelo.ats01.RetencionesTalonItemTmp;
import ec.gob.sri.anexo.persistencia.modelo.ats01.TalonBase;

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
 * <p>
 * Talon version 03_2: las retenciones de IVA se resumen por bienes, servicios y 100%.
 * </p>
 * 
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlRootElement(name = "talon")
public class Talon2 extends TalonBase {

	/**
	 * serial version
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * XML elements
	 */
	@XmlAttribute
	private String version = "03_2";
	/**
	 * Has no initial value or setter here, so a null ruc is left out of the marshalled XML.
	 */
	@XmlElement
	private String ruc;
	/**
	 * compras and ventas share ComprasVentasTalonItem, as do the two retention lists with
	 * RetencionesTalonItemTmp; only the element name tells them apart.
	 */
	@XmlElement
	private List<ComprasVentasTalonItem> compras = new ArrayList<ComprasVentasTalonItem>();
	@XmlElement
	private List<ComprasVentasTalonItem> ventas = new ArrayList<ComprasVentasTalonItem>();
	@XmlElement
	private List<ExportacionesTalonItem> exportaciones = new ArrayList<ExportacionesTalonItem>();
	@XmlElement
	private List<ComprobantesAnuladosTalonItem> comprobantesAnulados = new ArrayList<ComprobantesAnuladosTalonItem>();
	@XmlElement
	private List<AirComprasTalonItem> retencionesImpuestoRenta = new ArrayList<AirComprasTalonItem>();
	@XmlElement
	private List<RetencionesTalonItemTmp> retencionesCompras = new ArrayList<RetencionesTalonItemTmp>();
	@XmlElement
	private List<RetencionesTalonItemTmp> retencionesVentas = new ArrayList<RetencionesTalonItemTmp>();

	public String getRuc() {
		return ruc;
	}

	/**
	 * Returns the live list rather than a copy; while it is empty, no compras element is written
	 * at all.
	 */
	public List<ComprasVentasTalonItem> getCompras() {
		return compras;
	}

	public List<ComprasVentasTalonItem> getVentas() {
		return ventas;
	}

	public List<ExportacionesTalonItem> getExportaciones() {
		return exportaciones;
	}

	public List<ComprobantesAnuladosTalonItem> getComprobantesAnulados() {
		return comprobantesAnulados;
	}

	public List<AirComprasTalonItem> getRetencionesImpuestoRenta() {
		return retencionesImpuestoRenta;
	}

	public List<RetencionesTalonItemTmp> getRetencionesCompras() {
		return retencionesCompras;
	}

	public List<RetencionesTalonItemTmp> getRetencionesVentas() {
		return retencionesVentas;
	}
}
