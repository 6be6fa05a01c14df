/**
 * Holds one field's name, description, type, key and value as strings. The constructors and Create
 * set the first four and clear Value to empty, while copy takes all five from another field.
 */
class JADBField
{
	public String Name, Description, Type, Key, Value;


	JADBField()
	{
		Name = "";
		Description = "";
		Type = "";
		Key = "";
		Value = "";
	}

	JADBField( String sName, String sDesc, String sType, String sKey )
	{
		Name = sName;
		Description = sDesc;
		Type = sType;
		Key = sKey;
		Value = "";
	}


	public void Create( String sName, String sDesc, String sType, String sKey )
	{
		Name = sName;
		Description = sDesc;
		Type = sType;
		Key = sKey;
		Value = "";
	}


	void copy( JADBField f )
	{
		this.Name = f.Name;
		this.Description = f.Description;
		this.Type = f.Type;
		this.Key = f.Key;
		this.Value = f.Value;
	}
}
