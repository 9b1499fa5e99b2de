package app.color;

/**
 * curve that applies power function of x to the power of (1/exponent), negative input is treated as zero
 */
public final class InversePowerCurve implements TransferFunction
{
    public final double exponent;

    public InversePowerCurve(double expo)
    {
        exponent = expo;
    }

    @Override
    public final double transform(double value)
    {
        // With exponent 2, an input of 9 returns 3, reversing PowerCurve for non-negative input.
        return Math.pow(value < 0 ? 0 : value, 1 / this.exponent);
    }
}
