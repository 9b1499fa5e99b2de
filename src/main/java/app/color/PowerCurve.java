package app.color;

/**
 * curve that applies power function of x to the power of exponent, negative input is treated as zero
 */
public final class PowerCurve implements TransferFunction
{
    /**
     * exponent which is applied to given x value
     */
    public final double exponent;

    /**
     * @param expone exponent which is applied to given x value
     */
    public PowerCurve(double expone)
    {
        exponent = expone;
    }

    @Override
    public final double transform(double value)
    {
        // With exponent 2.2, an input of 0.5 returns about 0.218; InversePowerCurve with the same
        // exponent maps it back.
        return Math.pow(value < 0 ? 0 : value, this.exponent);
    }
}
