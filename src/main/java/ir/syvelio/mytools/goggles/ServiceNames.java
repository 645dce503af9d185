/*
 * Holds two mutable static strings, which are null until assigned.
 */
package ir.syvelio.mytools.goggles;

public final class ServiceNames
{
  public static String primaryName;
  public static String secondaryName;
}
