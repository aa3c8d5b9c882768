/*
 * Holds one export section of a report as a detail collection plus summary totals that callers
 * set. No setter recomputes any total from the details, so keeping totalRegistros and the sums
 * consistent with detalles is the caller's job.
 */
package ec.gob.sri.anexo.persistencia.modelo.at;

import java.io.Serializable;
import java.util.Collection;

public class Exportacion implements Serializable {

	private static final long serialVersionUID = 7668825189379796335L;
	
	/**
	 * Raw Collection, so the element type is not checked at compile time. The getter returns the
	 * same reference the setter received, and null stays null.
	 */
	private Collection detalles;
	private double totalValorCifFob;
	private double totalBaseImponibleGravado;
	/**
	 * The record count is an int held apart from detalles.size().
	 */
	private int totalRegistros;
	private double totalExportacionesNetas;
	private double totalIngresosExterior;
	
	public Collection getDetalles() {
		return detalles;
	}
	public void setDetalles(Collection detalles) {
		this.detalles = detalles;
	}
	
	public double getTotalBaseImponibleGravado() {
		return totalBaseImponibleGravado;
	}
	public void setTotalBaseImponibleGravado(double totalBaseImponibleGravado) {
		this.totalBaseImponibleGravado = totalBaseImponibleGravado;
	}
	public double getTotalExportacionesNetas() {
		return totalExportacionesNetas;
	}
	public void setTotalExportacionesNetas(double totalExportacionesNetas) {
		this.totalExportacionesNetas = totalExportacionesNetas;
	}
	public int getTotalRegistros() {
		return totalRegistros;
	}
	public void setTotalRegistros(int totalRegistros) {
		this.totalRegistros = totalRegistros;
	}
	public double getTotalValorCifFob() {
		return totalValorCifFob;
	}
	public void setTotalValorCifFob(double totalValorCifFob) {
		this.totalValorCifFob = totalValorCifFob;
	}
	public double getTotalIngresosExterior() {
		return totalIngresosExterior;
	}
	public void setTotalIngresosExterior(double totalIngresosExterior) {
		this.totalIngresosExterior = totalIngresosExterior;
	}

}
