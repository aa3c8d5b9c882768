/*
 * Groups VAT withholding figures into five base amounts and five retained amounts, plus two
 * overall totals. Each retained amount pairs with the base that has the same rate-and-kind suffix.
 * RetencionIvaCompras and RetencionIvaVentas add no members, so they share this layout. The totals
 * are stored, not computed: setting any base or retained value leaves totalBaseImponible and
 * totalValorRetenido unchanged, so callers must update them.
 */
package ec.gob.sri.anexo.persistencia.modelo.at;

import java.io.Serializable;

/**
 * The class is not declared abstract, so it can be instantiated directly.
 */
public class RetencionIvaAbstract implements Serializable {
	/**
	 * Subclasses declare their own serialVersionUID. Changing this value makes Java serialization
	 * reject data written with the earlier value.
	 */
	private static final long serialVersionUID = 1710518028444423171L;

	/**
	 * Every amount starts at 0.0, the value Java gives an unset double, so a fresh instance
	 * reports zero for all twelve figures until they are set.
	 */
	private double baseImponible30Bienes = 0.0;
	private double baseImponible100Bienes = 0.0;
	private double baseImponible70Servicios = 0.0;
	private double baseImponible100Servicios = 0.0;
	private double baseImponible70y100Servicios = 0.0;
	
	
	
	/**
	 * Each retained value pairs with the base of the same suffix, for example
	 * valorRetenido30Bienes with baseImponible30Bienes. No code here checks that a retained value
	 * fits its base.
	 */
	private double valorRetenido30Bienes = 0.0;
	private double valorRetenido100Bienes = 0.0;
	private double valorRetenido70Servicios = 0.0;
	private double valorRetenido100Servicios = 0.0;
	private double valorRetenido70y100Servicios = 0.0;

	/**
	 * These totals are held apart from the ten figures above. With bases of 100.0 and 50.0 set,
	 * totalBaseImponible still reads 0.0 until it is set to 150.0.
	 */
	private double totalBaseImponible = 0.0;
	private double totalValorRetenido = 0.0;

	public double getBaseImponible100Bienes() {
		return baseImponible100Bienes;
	}

	public void setBaseImponible100Bienes(double baseImponible100Bienes) {
		this.baseImponible100Bienes = baseImponible100Bienes;
	}

	public double getBaseImponible100Servicios() {
		return baseImponible100Servicios;
	}

	public void setBaseImponible100Servicios(double baseImponible100Servicios) {
		this.baseImponible100Servicios = baseImponible100Servicios;
	}

	public double getBaseImponible30Bienes() {
		return baseImponible30Bienes;
	}

	public void setBaseImponible30Bienes(double baseImponible30Bienes) {
		this.baseImponible30Bienes = baseImponible30Bienes;
	}

	public double getBaseImponible70Servicios() {
		return baseImponible70Servicios;
	}

	public void setBaseImponible70Servicios(double baseImponible70Servicios) {
		this.baseImponible70Servicios = baseImponible70Servicios;
	}

	public double getBaseImponible70y100Servicios() {
		return baseImponible70y100Servicios;
	}

	public void setBaseImponible70y100Servicios(double baseImponible70y100Servicios) {
		this.baseImponible70y100Servicios = baseImponible70y100Servicios;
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

	public double getValorRetenido100Bienes() {
		return valorRetenido100Bienes;
	}

	public void setValorRetenido100Bienes(double valorRetenido100Bienes) {
		this.valorRetenido100Bienes = valorRetenido100Bienes;
	}

	public double getValorRetenido100Servicios() {
		return valorRetenido100Servicios;
	}

	public void setValorRetenido100Servicios(double valorRetenido100Servicios) {
		this.valorRetenido100Servicios = valorRetenido100Servicios;
	}

	public double getValorRetenido30Bienes() {
		return valorRetenido30Bienes;
	}

	public void setValorRetenido30Bienes(double valorRetenido30Bienes) {
		this.valorRetenido30Bienes = valorRetenido30Bienes;
	}

	public double getValorRetenido70Servicios() {
		return valorRetenido70Servicios;
	}

	public void setValorRetenido70Servicios(double valorRetenido70Servicios) {
		this.valorRetenido70Servicios = valorRetenido70Servicios;
	}

	public double getValorRetenido70y100Servicios() {
		return valorRetenido70y100Servicios;
	}

	public void setValorRetenido70y100Servicios(double valorRetenido70y100Servicios) {
		this.valorRetenido70y100Servicios = valorRetenido70y100Servicios;
	}

}
