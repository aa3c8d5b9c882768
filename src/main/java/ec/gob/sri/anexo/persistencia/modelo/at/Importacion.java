/*
 * Stores an import section as a raw detail collection, six double totals and an int record count.
 * Each value is a plain field with a getter and setter pair. No method relates one total to
 * another or to the details, so callers must fill them consistently before the object is
 * serialized or read.
 */
package ec.gob.sri.anexo.persistencia.modelo.at;

import java.io.Serializable;
import java.util.Collection;

public class Importacion implements Serializable {
	private static final long serialVersionUID = -1690726319526564902L;

	/**
	 * Kept by reference as given. A null or empty collection is accepted and leaves every total
	 * untouched.
	 */
	private Collection detalles;
	/**
	 * Amounts are double, so sums built by callers can carry binary rounding; for example, 0.1 +
	 * 0.2 gives 0.30000000000000004.
	 */
	private double totalValorCifFob;
	private double totalValorIva;
	private double totalImpNetas;
	private double totalImpNetasGravadas;
	private double totalImpNetasImpuesto;
	private double totalPagosExteriorGravadas;
	private int totalRegistros;

	public double getTotalPagosExteriorGravadas() {
		return totalPagosExteriorGravadas;
	}

	public void setTotalPagosExteriorGravadas(double totalPagosExteriorGravadas) {
		this.totalPagosExteriorGravadas = totalPagosExteriorGravadas;
	}

	public Collection getDetalles() {
		return detalles;
	}

	public void setDetalles(Collection detalles) {
		this.detalles = detalles;
	}

	public double getTotalImpNetas() {
		return totalImpNetas;
	}

	public void setTotalImpNetas(double totalImpNetas) {
		this.totalImpNetas = totalImpNetas;
	}

	public double getTotalImpNetasGravadas() {
		return totalImpNetasGravadas;
	}

	public void setTotalImpNetasGravadas(double totalImpNetasGravadas) {
		this.totalImpNetasGravadas = totalImpNetasGravadas;
	}

	public double getTotalImpNetasImpuesto() {
		return totalImpNetasImpuesto;
	}

	public void setTotalImpNetasImpuesto(double totalImpNetasImpuesto) {
		this.totalImpNetasImpuesto = totalImpNetasImpuesto;
	}

	public double getTotalValorCifFob() {
		return totalValorCifFob;
	}

	public void setTotalValorCifFob(double totalValorCifFob) {
		this.totalValorCifFob = totalValorCifFob;
	}

	public double getTotalValorIva() {
		return totalValorIva;
	}

	public void setTotalValorIva(double totalValorIva) {
		this.totalValorIva = totalValorIva;
	}

	public int getTotalRegistros() {
		return totalRegistros;
	}

	public void setTotalRegistros(int totalRegistros) {
		this.totalRegistros = totalRegistros;
	}

}
