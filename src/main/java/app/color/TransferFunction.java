package app.color;

/**
 * A transfer curve of a colour component: maps one component value to another.
 */
public interface TransferFunction
{
    double transform(double value);
}
