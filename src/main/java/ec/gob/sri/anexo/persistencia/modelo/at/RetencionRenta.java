/*
 * Holds a raw detail collection with a base total, a withheld total and a record count, each set
 * separately by callers. None is computed from the details, so they can disagree with detalles
 * unless the caller keeps them in step.
 */
package ec.gob.sri.anexo.persistencia.modelo.at;

import java.io.Serializable;
import java.util.Collection;

public class RetencionRenta implements Serializable {
    private static final long serialVersionUID = -3802476635206745104L;

    private Collection detalles;
    private double totalBaseImponible;
    private double totalValorRetenido;
    /**
     * The count is stored apart from the collection and may differ from detalles.size().
     */
    private int totalRegistros;

    public Collection getDetalles() {
        return detalles;
    }

    public void setDetalles(Collection detalles) {
        this.detalles = detalles;
    }

    public double getTotalBaseImponible() {
        return totalBaseImponible;
    }

    public void setTotalBaseImponible(double totalBaseImponible) {
        this.totalBaseImponible = totalBaseImponible;
    }

    public double getTotalValorRetenido() {
        return totalValorRetenido;
    }

    public void setTotalValorRetenido(double totalValorRetenido) {
        this.totalValorRetenido = totalValorRetenido;
    }

	public int getTotalRegistros() {
		return totalRegistros;
	}

	public void setTotalRegistros(int totalRegistros) {
		this.totalRegistros = totalRegistros;
	}

}
