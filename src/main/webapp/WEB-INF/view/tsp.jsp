<form method="post">
	<textarea name="locations"></textarea>
	<button>Plan round trip</button>
</form>
