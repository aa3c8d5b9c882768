/*
 * Carries a detail collection, totals for benefit and withheld value, and a record count, all set
 * by callers and serialized together. Nothing here derives a total from the details.
 */
package ec.gob.sri.anexo.persistencia.modelo.at;

import java.io.Serializable;
import java.util.Collection;

public class Fideicomiso implements Serializable {

	private static final long serialVersionUID = -5144314944530844374L;

	/**
	 * Raw Collection shared by reference with whoever calls setDetalles, so later changes to it
	 * show through getDetalles.
	 */
	private Collection detalles;
	private double totalBeneficio;
	private double totalValorRetenido;
	private int totalRegistros;

	public Collection getDetalles() {
		return detalles;
	}

	public void setDetalles(Collection detalles) {
		this.detalles = detalles;
	}

	public double getTotalBeneficio() {
		return totalBeneficio;
	}

	public void setTotalBeneficio(double totalBeneficio) {
		this.totalBeneficio = totalBeneficio;
	}

	public int getTotalRegistros() {
		return totalRegistros;
	}

	public void setTotalRegistros(int totalRegistros) {
		this.totalRegistros = totalRegistros;
	}

	public double getTotalValorRetenido() {
		return totalValorRetenido;
	}

	public void setTotalValorRetenido(double totalValorRetenido) {
		this.totalValorRetenido = totalValorRetenido;
	}

}
