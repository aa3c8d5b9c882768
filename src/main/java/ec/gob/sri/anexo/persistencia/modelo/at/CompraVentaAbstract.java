package ec.gob.sri.anexo.persistencia.modelo.at;

import java.io.Serializable;
import java.util.Collection;

/**
 * Shared holder for purchase and sale totals and their detail lines; it does no summing itself.
 */
public abstract class CompraVentaAbstract implements Serializable {

    /**
     * Raw collection; the element type is not enforced, so readers must cast each element.
     */
    private Collection detalles;

    /**
     * All amounts are double, so sums of decimal money values can carry binary rounding error;
     * round before comparing or printing.
     */
    private double totalBaseImponibleGravada;

    private double totalBaseImponible;

    private double totalValorIva;

    /**
     * Number of records; starts at 0 and is never derived from detalles.
     */
    private int totalRegistros;

    /**
     * The purchase fields take 12 and 0 in their names, and each stores a base or its tax
     * separately.
     */
    private double comprasNetas12BaseImponible;

    private double comprasNetas0BaseImponible;

    private double comprasNetas12Impuesto;

    private double pagoReem12SustCredTribBaseImponible;

    private double pagoReem12SustCredTribImpuesto;

    private double pagoReem0SustCredTribBaseImponible;

    /**
     * The fields named for sales and income refunds sit on the same class, so a Compra also
     * carries them, left at 0 unless set.
     */
    private double ventasNetasBaseImponible;

    private double ventasNetasBaseImponibleGravada;

    private double ventasNetasImpuesto;

    private double ingresosReembolsoBaseImponible;

    private double ingresosReembolsoBaseImponibleGravada;

    private double ingresosReembolsoNetasImpuesto;

    /**
     * @return the comprasNetas0BaseImponible
     */
    public double getComprasNetas0BaseImponible() {
        return comprasNetas0BaseImponible;
    }

    /**
     * @param comprasNetas0BaseImponible
     *            the comprasNetas0BaseImponible to set
     */
    public void setComprasNetas0BaseImponible(final double comprasNetas0BaseImponible) {
        this.comprasNetas0BaseImponible = comprasNetas0BaseImponible;
    }

    /**
     * @return the comprasNetas12BaseImponible
     */
    public double getComprasNetas12BaseImponible() {
        return comprasNetas12BaseImponible;
    }

    /**
     * @param comprasNetas12BaseImponible
     *            the comprasNetas12BaseImponible to set
     */
    public void setComprasNetas12BaseImponible(final double comprasNetas12BaseImponible) {
        this.comprasNetas12BaseImponible = comprasNetas12BaseImponible;
    }

    /**
     * @return the comprasNetas12Impuesto
     */
    public double getComprasNetas12Impuesto() {
        return comprasNetas12Impuesto;
    }

    /**
     * @param comprasNetas12Impuesto
     *            the comprasNetas12Impuesto to set
     */
    public void setComprasNetas12Impuesto(final double comprasNetas12Impuesto) {
        this.comprasNetas12Impuesto = comprasNetas12Impuesto;
    }

    /**
     * @return the detalles
     */
    public Collection getDetalles() {
        return detalles;
    }

    /**
     * @param detalles
     *            the detalles to set
     */
    public void setDetalles(final Collection detalles) {
        this.detalles = detalles;
    }

    /**
     * @return the pagoReem0SustCredTribBaseImponible
     */
    public double getPagoReem0SustCredTribBaseImponible() {
        return pagoReem0SustCredTribBaseImponible;
    }

    /**
     * @param pagoReem0SustCredTribBaseImponible
     *            the pagoReem0SustCredTribBaseImponible to set
     */
    public void setPagoReem0SustCredTribBaseImponible(final double pagoReem0SustCredTribBaseImponible) {
        this.pagoReem0SustCredTribBaseImponible = pagoReem0SustCredTribBaseImponible;
    }

    /**
     * @return the pagoReem12SustCredTribBaseImponible
     */
    public double getPagoReem12SustCredTribBaseImponible() {
        return pagoReem12SustCredTribBaseImponible;
    }

    /**
     * @param pagoReem12SustCredTribBaseImponible
     *            the pagoReem12SustCredTribBaseImponible to set
     */
    public void setPagoReem12SustCredTribBaseImponible(final double pagoReem12SustCredTribBaseImponible) {
        this.pagoReem12SustCredTribBaseImponible = pagoReem12SustCredTribBaseImponible;
    }

    /**
     * @return the pagoReem12SustCredTribImpuesto
     */
    public double getPagoReem12SustCredTribImpuesto() {
        return pagoReem12SustCredTribImpuesto;
    }

    /**
     * @param pagoReem12SustCredTribImpuesto
     *            the pagoReem12SustCredTribImpuesto to set
     */
    public void setPagoReem12SustCredTribImpuesto(final double pagoReem12SustCredTribImpuesto) {
        this.pagoReem12SustCredTribImpuesto = pagoReem12SustCredTribImpuesto;
    }

    /**
     * @return the totalBaseImponible
     */
    public double getTotalBaseImponible() {
        return totalBaseImponible;
    }

    /**
     * @param totalBaseImponible
     *            the totalBaseImponible to set
     */
    public void setTotalBaseImponible(final double totalBaseImponible) {
        this.totalBaseImponible = totalBaseImponible;
    }

    /**
     * @return the totalBaseImponibleGravada
     */
    public double getTotalBaseImponibleGravada() {
        return totalBaseImponibleGravada;
    }

    /**
     * @param totalBaseImponibleGravada
     *            the totalBaseImponibleGravada to set
     */
    public void setTotalBaseImponibleGravada(final double totalBaseImponibleGravada) {
        this.totalBaseImponibleGravada = totalBaseImponibleGravada;
    }

    /**
     * @return the totalRegistros
     */
    public int getTotalRegistros() {
        return totalRegistros;
    }

    /**
     * @param totalRegistros
     *            the totalRegistros to set
     */
    public void setTotalRegistros(final int totalRegistros) {
        this.totalRegistros = totalRegistros;
    }

    /**
     * @return the totalValorIva
     */
    public double getTotalValorIva() {
        return totalValorIva;
    }

    /**
     * @param totalValorIva
     *            the totalValorIva to set
     */
    public void setTotalValorIva(final double totalValorIva) {
        this.totalValorIva = totalValorIva;
    }

    /**
     * @return the ingresosReembolsoBaseImponible
     */
    public double getIngresosReembolsoBaseImponible() {
        return ingresosReembolsoBaseImponible;
    }

    /**
     * @param ingresosReembolsoBaseImponible
     *            the ingresosReembolsoBaseImponible to set
     */
    public void setIngresosReembolsoBaseImponible(final double ingresosReembolsoBaseImponible) {
        this.ingresosReembolsoBaseImponible = ingresosReembolsoBaseImponible;
    }

    /**
     * @return the ingresosReembolsoBaseImponibleGravada
     */
    public double getIngresosReembolsoBaseImponibleGravada() {
        return ingresosReembolsoBaseImponibleGravada;
    }

    /**
     * @param ingresosReembolsoBaseImponibleGravada
     *            the ingresosReembolsoBaseImponibleGravada to set
     */
    public void setIngresosReembolsoBaseImponibleGravada(final double ingresosReembolsoBaseImponibleGravada) {
        this.ingresosReembolsoBaseImponibleGravada = ingresosReembolsoBaseImponibleGravada;
    }

    /**
     * @return the ingresosReembolsoNetasImpuesto
     */
    public double getIngresosReembolsoNetasImpuesto() {
        return ingresosReembolsoNetasImpuesto;
    }

    /**
     * @param ingresosReembolsoNetasImpuesto
     *            the ingresosReembolsoNetasImpuesto to set
     */
    public void setIngresosReembolsoNetasImpuesto(final double ingresosReembolsoNetasImpuesto) {
        this.ingresosReembolsoNetasImpuesto = ingresosReembolsoNetasImpuesto;
    }

    /**
     * @return the ventasNetasBaseImponible
     */
    public double getVentasNetasBaseImponible() {
        return ventasNetasBaseImponible;
    }

    /**
     * @param ventasNetasBaseImponible
     *            the ventasNetasBaseImponible to set
     */
    public void setVentasNetasBaseImponible(final double ventasNetasBaseImponible) {
        this.ventasNetasBaseImponible = ventasNetasBaseImponible;
    }

    /**
     * @return the ventasNetasBaseImponibleGravada
     */
    public double getVentasNetasBaseImponibleGravada() {
        return ventasNetasBaseImponibleGravada;
    }

    /**
     * @param ventasNetasBaseImponibleGravada
     *            the ventasNetasBaseImponibleGravada to set
     */
    public void setVentasNetasBaseImponibleGravada(final double ventasNetasBaseImponibleGravada) {
        this.ventasNetasBaseImponibleGravada = ventasNetasBaseImponibleGravada;
    }

    /**
     * @return the ventasNetasImpuesto
     */
    public double getVentasNetasImpuesto() {
        return ventasNetasImpuesto;
    }

    /**
     * @param ventasNetasImpuesto
     *            the ventasNetasImpuesto to set
     */
    public void setVentasNetasImpuesto(final double ventasNetasImpuesto) {
        this.ventasNetasImpuesto = ventasNetasImpuesto;
    }

}
