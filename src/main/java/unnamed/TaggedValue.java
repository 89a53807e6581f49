/*
 * Immutable name and data pair filled from a TaggedValueBuilder; builder() returns a new builder,
 * and construction casts its fields, failing with ClassCastException on wrong types.
 */
package unnamed;

public final class TaggedValue
{
  public final TaggedValueType data;
  public final String name;
  
  public static TaggedValueBuilder builder()
  {
    return new TaggedValueBuilder();
  }
  
  public TaggedValue(TaggedValueBuilder paramTaggedValueBuilder)
  {
    data = ((TaggedValueType)paramTaggedValueBuilder.data);
    name = ((String)paramTaggedValueBuilder.name);
  }
  
  public final String getName()
  {
    return name;
  }
  
  public final TaggedValueType getData()
  {
    return data;
  }
}
