/*
 * Aggregates one section object per kind of report data, plus a count of anulados, as a single
 * serializable root. Every section starts null and stays null until its setter runs, so readers
 * must null-check any section that was never filled. Java serialization of this object also writes
 * each non-null section, so those must be serializable. Importacion, Exportacion, TarjetaCredito,
 * Fideicomiso, RetencionRenta and both VAT holders implement Serializable directly or by
 * inheritance.
 */
package ec.gob.sri.anexo.persistencia.modelo.at;

import java.io.Serializable;

public class Talon implements Serializable {

	private static final long serialVersionUID = 1102279876984211024L;
	
	private Compra compra;
	private Venta venta;
    private Importacion importacion;
    private Exportacion exportacion;
    private TarjetaCredito tarjetaCredito;
    private Fideicomiso fideicomiso;
    private RetencionRenta retencionRenta;
    /**
     * The purchase and sales VAT holders share an identical inherited layout, so the field that
     * holds them is what tells them apart.
     */
    private RetencionIvaCompras retencionIvaCompras;
    private RetencionIvaVentas retencionIvaVentas;
    /**
     * A plain int that defaults to 0 and is independent of every section; no other setter updates
     * it.
     */
    private int anulados;
    
	public Compra getCompra() {
		return compra;
	}
	public void setCompra(Compra compra) {
		this.compra = compra;
	}
	public Venta getVenta() {
		return venta;
	}
	public void setVenta(Venta venta) {
		this.venta = venta;
	}
	public Importacion getImportacion() {
		return importacion;
	}
	public void setImportacion(Importacion importacion) {
		this.importacion = importacion;
	}
	
	public Exportacion getExportacion() {
		return exportacion;
	}
	public void setExportacion(Exportacion exportacion) {
		this.exportacion = exportacion;
	}
	public TarjetaCredito getTarjetaCredito() {
		return tarjetaCredito;
	}
	public void setTarjetaCredito(TarjetaCredito tarjetaCredito) {
		this.tarjetaCredito = tarjetaCredito;
	}
	public int getAnulados() {
		return anulados;
	}
	public void setAnulados(int anulados) {
		this.anulados = anulados;
	}
	public Fideicomiso getFideicomiso() {
		return fideicomiso;
	}
	public void setFideicomiso(Fideicomiso fideicomiso) {
		this.fideicomiso = fideicomiso;
	}
	public RetencionRenta getRetencionRenta() {
		return retencionRenta;
	}
	public void setRetencionRenta(RetencionRenta retencionRenta) {
		this.retencionRenta = retencionRenta;
	}
	public RetencionIvaCompras getRetencionIvaCompras() {
		return retencionIvaCompras;
	}
	public void setRetencionIvaCompras(RetencionIvaCompras retencionIvaCompras) {
		this.retencionIvaCompras = retencionIvaCompras;
	}
	public RetencionIvaVentas getRetencionIvaVentas() {
		return retencionIvaVentas;
	}
	public void setRetencionIvaVentas(RetencionIvaVentas retencionIvaVentas) {
		this.retencionIvaVentas = retencionIvaVentas;
	}
	
	
}
