/*
 * Holds a raw detail collection with a consumption total, a VAT total and a record count. Each is
 * set by callers, and none is derived from the details.
 */
package ec.gob.sri.anexo.persistencia.modelo.at;

import java.io.Serializable;
import java.util.Collection;

public class TarjetaCredito implements Serializable {

	private static final long serialVersionUID = 6240912224956146772L;
	
	/**
	 * Stored and returned by reference, so edits to the caller's collection after setDetalles are
	 * visible here.
	 */
	private Collection detalles;
	private double totalConsumo;
	private int totalRegistros;
	private double totalValorIva;
	
	public Collection getDetalles() {
		return detalles;
	}
	public void setDetalles(Collection detalles) {
		this.detalles = detalles;
	}
	public double getTotalConsumo() {
		return totalConsumo;
	}
	public void setTotalConsumo(double totalConsumo) {
		this.totalConsumo = totalConsumo;
	}
	public int getTotalRegistros() {
		return totalRegistros;
	}
	public void setTotalRegistros(int totalRegistros) {
		this.totalRegistros = totalRegistros;
	}
	public double getTotalValorIva() {
		return totalValorIva;
	}
	public void setTotalValorIva(double totalValorIva) {
		this.totalValorIva = totalValorIva;
	}
	
}
