package ec.gob.sri.anexo.persistencia.modelo.at;

import java.io.Serializable;

/**
 * Base for one detail line of purchases or sales: a code, a transaction label, a count and
 * amounts.
 */
public abstract class DetalleCompraVentaAbstract implements Serializable {

    /**
     * Numeric code, 0 until set.
     */
    private int codigo;

    private String transaccion;

    /**
     * Record count for this line; the name is kept as spelled in the getter and setter.
     */
    private int numeroRegistos;

    /**
     * Doubles, so sums over many lines can drift by rounding.
     */
    private double baseImponibleGravada;

    private double baseImponible;

    private double valorIva;

    /**
     * @return the baseImponible
     */
    public double getBaseImponible() {
        return baseImponible;
    }

    /**
     * @param baseImponible
     *            the baseImponible to set
     */
    public void setBaseImponible(final double baseImponible) {
        this.baseImponible = baseImponible;
    }

    /**
     * @return the baseImponibleGravada
     */
    public double getBaseImponibleGravada() {
        return baseImponibleGravada;
    }

    /**
     * @param baseImponibleGravada
     *            the baseImponibleGravada to set
     */
    public void setBaseImponibleGravada(final double baseImponibleGravada) {
        this.baseImponibleGravada = baseImponibleGravada;
    }

    /**
     * @return the codigo
     */
    public int getCodigo() {
        return codigo;
    }

    /**
     * @param codigo
     *            the codigo to set
     */
    public void setCodigo(final int codigo) {
        this.codigo = codigo;
    }

    /**
     * @return the numeroRegistos
     */
    public int getNumeroRegistos() {
        return numeroRegistos;
    }

    /**
     * @param numeroRegistos
     *            the numeroRegistos to set
     */
    public void setNumeroRegistos(final int numeroRegistos) {
        this.numeroRegistos = numeroRegistos;
    }

    /**
     * @return the transaccion
     */
    public String getTransaccion() {
        return transaccion;
    }

    /**
     * @param transaccion
     *            the transaccion to set
     */
    public void setTransaccion(final String transaccion) {
        this.transaccion = transaccion;
    }

    /**
     * @return the valorIva
     */
    public double getValorIva() {
        return valorIva;
    }

    /**
     * @param valorIva
     *            the valorIva to set
     */
    public void setValorIva(final double valorIva) {
        this.valorIva = valorIva;
    }

}
